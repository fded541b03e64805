// Stand-in for the .NET-to-Java converter's runtime: Dictionary<TKey, TValue>.Enumerator.
package system.Collections.Generic;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class Dictionary_2$Enumerator
    {
    private Iterator<Map.Entry<Object, Object>> entries;
    private KeyValuePair_2 current;

    /** An enumerator over nothing. */
    public Dictionary_2$Enumerator(system.Type type) { this(Collections.emptyIterator()); }

    Dictionary_2$Enumerator(Iterator<Map.Entry<Object, Object>> it) { entries = it; }

    public boolean MoveNext()
        {
        if (!entries.hasNext())
            return false;
        Map.Entry<Object, Object> e = entries.next();
        // Unlike .NET, whose Current holds key and value, the pair made here keeps only the value.
        current = new KeyValuePair_2(e.getValue());
        return true;
        }

    public KeyValuePair_2 get_Current$TLSystem_Collections_Generic_KeyValuePair_2$$$LSystem_Object$$$TKey$$LSystem_Object$$$TValue$$T$Enumerator$$() { return current; }

    public void Dispose() { entries = Collections.emptyIterator(); }
    }
