/*
 * Caches XML metadata that is fetched from URLs, keyed by a metadata ID, so that repeated requests
 * for the same ID reopen a saved file instead of fetching again. GetWebResponseResult holds _lock
 * while it checks _dicCachedMetadata. On a miss it fetches through rdUtility, writes the result to
 * a new data cache file, and records either that file's path or the marker "None" for an empty
 * result. SaveAndCacheStream does the file write for streamed responses, and LogMessage adds the
 * elapsed time to the debug object. Free, under the same lock, deletes the cached files and
 * empties the dictionary, while the nested __Attrib class supplies reflection data for the type.
 */
package jalriTia;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.ObjectFlowControl;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.DateAndTime;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Strings;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.Dictionary_2$Enumerator;
import system.Collections.Generic.KeyValuePair_2;
import system.DateTime;
import system.GenericParameterType;
import system.IO.File;
import system.IO.FileStream;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.IO.StreamReader;
import system.Net.WebResponse;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.TimeSpan;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class rdURLMetadataManager extends system.Object implements Cloneable, ITypeableImplementable
    /// <summary>Manages metadata from the URL</summary>
    {
    // [ Wrapped fields ]
    private Dictionary_2  _dicCachedMetadata;       
    /**
     * Guards _dicCachedMetadata inside GetWebResponseResult and Free. It is only created by the
     * parameterless constructor.
     */
    private Object _lock;                 
    // [ Wrapped methods ]
    public final Stream GetWebResponseResult(String sMetadataID, String sUrl, int nTimeoutSeconds, XmlElement eleConnection, XmlElement eleDatalayer, ObjectRefWrapper debug, boolean bFireAndForget)
        {
        // Returns a stream over the metadata for sMetadataID, or null for an empty result. A cache
        // hit or a streamed fetch yields a FileStream on the cached file, and a bypassed fetch
        // yields a MemoryStream; either is left open for the caller. The stream and file name are
        // boxed so that callees can assign through them.
        ObjectRefWrapper dataFileName = Boxer.Box(null);
        ObjectRefWrapper stream = Boxer.Box(null);
        rdState tmpState = new rdState();
        // A local rdDebug replaces a missing one so that every LogMessage call has a target.
        rdDebug tmpDebug = (rdDebug)(debug.getValue());
        if (Information.IsNothing(tmpDebug))
            {
            tmpDebug = new rdDebug();
            }

        String CurrentEvent = "Get metadata with cache";
        // The start time is taken before the lock is entered, so logged times include any wait for
        // the lock.
        DateTime dtStartTime = DateAndTime.get_Now();

        Object syncLock = _lock;
        // Rejects a boxed value type as the monitor, since each box would be a separate object and
        // the lock would not exclude anything.
        ObjectFlowControl.CheckForSyncLockOnValueType(syncLock);
        synchronized (syncLock)
            {
            // check if metadata id is already in cache

            if (_dicCachedMetadata.ContainsKey(sMetadataID))
                {
                String sCachedFileName = StringStaticWrapper.StringCastClass(_dicCachedMetadata.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(sMetadataID));
                // The third argument false asks for an exact, case-sensitive comparison with the
                // "None" marker.
                if (Operators.CompareString(sCachedFileName, "None", false) == 0)
                    {
                    // cached result is none
                    LogMessage(CurrentEvent, StringStaticWrapper.Concat("id: ",sMetadataID, " Return none"), (DateTime) dtStartTime.__Clone__(), tmpDebug);
                    // A cached empty result returns without any network call, so an ID that once
                    // returned nothing keeps returning null until Free clears the cache.
                    return null;
                    }
                else if (File.Exists(sCachedFileName))
                    {
                    // cached file exists
                    stream.setValue(new FileStream(sCachedFileName, 3, 1, 1));
                    LogMessage(CurrentEvent, StringStaticWrapper.Concat("id: ",sMetadataID), (DateTime) dtStartTime.__Clone__(), tmpDebug);
                    return (Stream)(stream.getValue());
                    }
                else
                    {
                    // cached file does not exists, retry retrieving it
                    _dicCachedMetadata.Remove$Z$Dictionary_2$LSystem_Object$$$TKey$$(sMetadataID);
                    }
                }


            // fetch metadata if not in cache or cached file is missing
            Object[] oResults = rdUtility.GetWebResponseResultFromURL(sUrl, nTimeoutSeconds, tmpState, eleConnection, eleDatalayer, debug, bFireAndForget);
            // At this point sMetadataID is not in the dictionary: it was missing, or its stale
            // entry was just removed. The Add calls below therefore cannot meet a duplicate key.
            if (oResults == null)
                {
                // cache that no metadata was returned
                _dicCachedMetadata.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(sMetadataID, "None");
                LogMessage(CurrentEvent, StringStaticWrapper.Concat("id: ",sMetadataID, " get and cache metadata none"), (DateTime) dtStartTime.__Clone__(), tmpDebug);
                return null;
                }
            else
                {
                // The result array is read by position: [0] is the WebResponse, [1] is the bypass
                // flag, and [2] is a ready XmlDocument that only the bypass branch uses.
                WebResponse webResponse = (WebResponse)oResults[0];
                boolean bBypassWebResponse = Conversions.ToBoolean(oResults[1]);
                XmlDocument xmlReturnMetadata = (XmlDocument)oResults[2];
                // save metadata to a file
    
                if (bBypassWebResponse)
                    {
                    // In the bypass case the document is written twice: once to a memory stream
                    // that is returned now, and once to a cache file that later calls will reopen.
                    MemoryStream ms = new MemoryStream();
                    stream.setValue(ms);

                    xmlReturnMetadata.Save(ms);
                    // Rewinding after Save lets the caller read from the first byte.
                    ms.set_Position(0);

                    dataFileName.setValue("");
                    // The returned path is used both to save the file and as the value stored in
                    // the dictionary.
                    String sFileName = rdState.GetNewDataCacheFilename("xml", dataFileName);
                    xmlReturnMetadata.Save(sFileName);
                    ms.set_Position(0);
                    _dicCachedMetadata.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(sMetadataID, sFileName);
                    }
                else
                    {
                    // The box is handed to SaveAndCacheStream, which consumes the network stream
                    // and replaces the box content with a FileStream on the saved copy.
                    stream.setValue(webResponse.GetResponseStream());
                    SaveAndCacheStream(stream, sMetadataID);
                    }
                LogMessage(CurrentEvent, StringStaticWrapper.Concat("id: ",sMetadataID, " get and cache metadata"), (DateTime) dtStartTime.__Clone__(), tmpDebug);
                }
            // The result is null here only when the response stream itself was null, in which case
            // SaveAndCacheStream cached "None".
            return (Stream)(stream.getValue());
            }
        }

    private final void LogMessage(String CurrentEvent, String ProgramObject, DateTime dtStartTime, rdDebug debug)
        {
        // __Clone__ copies the DateTime value, so the subtraction works on a private copy of
        // dtStartTime.
        TimeSpan ts = DateTime.op_Subtraction(DateAndTime.get_Now(), (DateTime) dtStartTime.__Clone__());
        // The "#0" format prints whole milliseconds; for example, 1250.4 ms is logged as "time
        // spend: 1250 ms".
        debug.AddDebugMessage(CurrentEvent, ProgramObject, StringStaticWrapper.Concat("time spend: ",Strings.Format(Boxer.Box(ts.get_TotalMilliseconds()), "#0")," ms"), null, null, false);
        }

    /**
     * Runs inside GetWebResponseResult's lock, with sMetadataID not yet in the dictionary. A null
     * stream is cached as "None". Otherwise the text is parsed as XML and saved to a new cache
     * file, and the box is repointed to that file.
     */
    private final void SaveAndCacheStream(ObjectRefWrapper stream, String sMetadataID)
        {
        ObjectRefWrapper dataFileName = Boxer.Box(null);

        if (Information.IsNothing(stream.getValue()))
            {
            _dicCachedMetadata.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(sMetadataID, "None");
            }
        else
            {
            // Disposing the reader in finally also closes the incoming stream, even when reading
            // fails.
            StreamReader sr = new StreamReader((Stream)(stream.getValue()));
            String sXml;
            try
                {
                sXml = sr.ReadToEnd();
                }
            finally
                {
                if (sr != null)
                    sr.Dispose();
                }

            XmlDocument doc = new XmlDocument();
            // do not resolve external entities of the fetched XML
            doc.set_XmlResolver(null);
            // Malformed XML throws here, before anything is cached, and the exception leaves
            // GetWebResponseResult.
            doc.LoadXml(sXml);

            dataFileName.setValue("");
            String sFileName = rdState.GetNewDataCacheFilename("xml", dataFileName);
            doc.Save(sFileName);
            // The entry is added only after the save succeeds, so a failed save leaves no entry
            // that points to a missing file.
            _dicCachedMetadata.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(sMetadataID, sFileName);
            // The box now holds a new FileStream on the saved copy rather than the consumed
            // network stream.
            stream.setValue(new FileStream(sFileName, 3, 1, 1));
            }
        }

    public final void Free()
        {
        // Takes the same lock as GetWebResponseResult, so cleanup cannot interleave with a fetch.
        // Entries whose file is already gone are simply dropped.
        Object syncLock = _lock;
        ObjectFlowControl.CheckForSyncLockOnValueType(syncLock);
        synchronized (syncLock)
            {
            // Both values are placeholders that the dictionary's own enumerator and current pair
            // replace.
            KeyValuePair_2 currentPair = new KeyValuePair_2(GenericHelper.GetResolvableType("System.Collections.Generic.KeyValuePair`2[System.String,System.String]", __Attrib._INSTANCE, 1));
            Dictionary_2$Enumerator enumerator = new Dictionary_2$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2+Enumerator[System.String,System.String]", __Attrib._INSTANCE, 2));
            try
                {
                enumerator = _dicCachedMetadata.GetEnumerator$TL_LSystem_Collections_Generic_Dictionary_2$$_Enumerator$$$LSystem_Object$$$TKey$$LSystem_Object$$$TValue$$T$Dictionary_2$$();
                while (enumerator.MoveNext())
                    {
                    currentPair = enumerator.get_Current$TLSystem_Collections_Generic_KeyValuePair_2$$$LSystem_Object$$$TKey$$LSystem_Object$$$TValue$$T$Enumerator$$();

                    // "None" markers have no file behind them, so they are skipped.
                    if (Operators.CompareString(StringStaticWrapper.StringCastClass(currentPair.get_Value()), "None", false) != 0)
                        {
                        if (File.Exists(StringStaticWrapper.StringCastClass(currentPair.get_Value())))
                            {
                            File.Delete(StringStaticWrapper.StringCastClass(currentPair.get_Value()));
                            }
                        }
                    }
                }
            finally
                {
                // If File.Delete throws, the enumerator is still disposed, but the exception skips
                // Clear and every entry stays in the dictionary.
                enumerator.Dispose();
                }
            _dicCachedMetadata.Clear();
            }
        }
    // End of wrapped methods
    // [ Custom Code Segments ]
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // reflection data method for this class
    public system.Type _GetType()
        throws ClassNotFoundException
        {
        // The type data is returned only when the runtime class is exactly this class; a subclass
        // instance gets null.
        return Class.forName("jalriTia.rdURLMetadataManager") == this.getClass() ? rdURLMetadataManager.__Attrib._INSTANCE : null;
        }

    private void writeObject(ObjectOutputStream s)
    	{
    	try {
	        s.defaultWriteObject();
	        // Default field serialization runs first, and the serialization-end event is signalled
	        // afterwards; any failure, checked or not, is rethrown as it is.
	        FormatterServices.EndSerializationEvent(this, s, Class.forName("jalriTia.rdURLMetadataManager"));
	        } catch (Throwable t) {
	        	throw rethrow(t);
	        	}
		}

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    	{
    	// The cast to the type parameter is erased, so any Throwable, checked ones included,
    	// leaves unwrapped. The RuntimeException return type lets callers write "throw
    	// rethrow(t)".
    	throw (T)t;
    	}

    public rdURLMetadataManager()
        {
        super();
        _dicCachedMetadata = null;
        _lock = null;
        // Creates an empty ID-to-path dictionary and a fresh plain object that serves as the
        // monitor for all cache access.
        _dicCachedMetadata = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.String]", __Attrib._INSTANCE, 0));
        _lock = RuntimeHelpers.GetObjectValue(ObjectStaticWrapper.ObjectCtor());
        }

    public rdURLMetadataManager(ITypeable typeable)
        {
        // Passes typeable only to the base constructor and initialises neither field.
        super(typeable);
        }

    // reflection data class for this class
    public static class __Attrib extends TypeInfo implements Cloneable
        {
        /**
         * Shared instance that _GetType returns.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
            {
            addTypeData("jalriTia.rdURLMetadataManager", "jalriTia", 1, null, null, null);
            addBaseType("System.Object");
            }


        public void createConstructorData()
            {
            ParameterInfo[] _params;
            // Slot 0 stands for the return value; a constructor has none, so the slot is null, and
            // no slots follow because it takes no parameters.
            _params = new ParameterInfo[] {
                null
                };
            addConstructorData(".ctor", 6150, 0, null, null, _params, null);
            }

        public void createFieldData()
            {
            // Field names and CLR types match the two fields declared above.
            addFieldData("_dicCachedMetadata", "_dicCachedMetadata", "System.Collections.Generic.Dictionary`2[System.String,System.String]", 1, null);
            addFieldData("_lock", "_lock", "System.Object", 1, null);
            }


        public void createReflectionCache()
            {
            InitReflectionCache(3, 0);
            }


        /**
         * The private and non-private name lists together must cover every name that
         * createMethodData handles.
         */
        protected String[] GetPrivateMethodsNames()
            {
            return new String[] {
                "LogMessage",
                "SaveAndCacheStream"
                };
            }

        protected String[] GetNonPrivateMethodsNames()
            {
            return new String[] {
                "GetWebResponseResult",
                "Free"
                };
            }

        /**
         * Builds method descriptions on demand. sMethodName is compared with lower-case literals,
         * so "Free" rather than "free" gets null, as does any unknown name.
         */
        protected MethodData[] createMethodData(String sMethodName)
            {
            // Methods for class rdURLMetadataManager
            if (sMethodName.equals("free"))
                {
                ParameterInfo[] _params;
                _params = new ParameterInfo[] {
                    null
                    };
                return new MethodData[] {
                    CreateMethodData("Free", "Free", 6, 0, null, null, "", _params, null, 0, 0, 0x03)
                    };
                }
            else if (sMethodName.equals("getwebresponseresult"))
                {
                ParameterInfo[] _params;
                GenericParameterType[] generics = null;
                // Slot 0 describes the Stream return value, and slots 1 to 7 describe the
                // parameters in declaration order. eleDatalayer and debug carry null defaults, and
                // bFireAndForget carries a boxed false.
                _params = new ParameterInfo[] {
                    createParameterInfo(null, "System.IO.Stream", 0, 0, generics),
                    createParameterInfo("sMetadataID", "System.String", 1, 0, generics),
                    createParameterInfo("sUrl", "System.String", 2, 0, generics),
                    createParameterInfo("nTimeoutSeconds", "System.Int32", 3, 0, generics),
                    createParameterInfo("eleConnection", "System.Xml.XmlElement", 4, 0, generics),
                    createParameterInfo("eleDatalayer", "System.Xml.XmlElement", 5, 0x1010, generics, null),
                    createParameterInfo("debug", "jalriTia.rdDebug", 6, 0x9010, generics, null),
                    createParameterInfo("bFireAndForget", "System.Boolean", 7, 0x1010, generics, Boxer.Box(false))
                    };
                return new MethodData[] {
                    CreateMethodData("GetWebResponseResult", "GetWebResponseResult", 6, 0, null, null, "", _params, generics, 0, 0, 0x00)
                    };
                }
            else if (sMethodName.equals("logmessage"))
                {
                ParameterInfo[] _params;
                GenericParameterType[] generics = null;
                // A null slot 0 marks that LogMessage returns nothing.
                _params = new ParameterInfo[] {
                    null,
                    createParameterInfo("CurrentEvent", "System.String", 1, 0, generics),
                    createParameterInfo("ProgramObject", "System.String", 2, 0, generics),
                    createParameterInfo("dtStartTime", "System.DateTime", 3, 0, generics),
                    createParameterInfo("debug", "jalriTia.rdDebug", 4, 0, generics)
                    };
                return new MethodData[] {
                    CreateMethodData("LogMessage", "LogMessage", 1, 0, null, null, "", _params, generics, 0, 0, 0x01)
                    };
                }
            else if (sMethodName.equals("saveandcachestream"))
                {
                ParameterInfo[] _params;
                GenericParameterType[] generics = null;
                // The stream slot describes the boxed stream through which the method assigns its
                // result.
                _params = new ParameterInfo[] {
                    null,
                    createParameterInfo("stream", "System.IO.Stream", 1, 0x8000, generics),
                    createParameterInfo("sMetadataID", "System.String", 2, 0, generics)
                    };
                return new MethodData[] {
                    CreateMethodData("SaveAndCacheStream", "SaveAndCacheStream", 1, 0, null, null, "", _params, generics, 0, 0, 0x02)
                    };
                }
            else
                {
                return null;
                }
            }
        }
    }
