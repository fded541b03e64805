package jalriTia;

import clr.System.StringStaticWrapper;

import java.util.ArrayList;

/**
 * Collects debug messages in the order they are added, for the caller who passed it in.
 */
public class rdDebug
    {
    private final ArrayList<String> _messages = new ArrayList<String>();

    /**
     * Keeps one message: the event, the program object and the text, joined by " - ". The other
     * arguments are not kept.
     */
    public final synchronized void AddDebugMessage(String sEvent, String sProgramObject, String sMessage, Object oDetail, Object oData, boolean bError)
        {
        _messages.add(StringStaticWrapper.Concat(sEvent, " - ", sProgramObject, " - ", sMessage));
        }

    public final synchronized String[] GetDebugMessages()
        {
        return _messages.toArray(new String[0]);
        }
    }
