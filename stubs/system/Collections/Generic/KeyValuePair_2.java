// Stand-in for the .NET-to-Java converter's runtime: KeyValuePair<TKey, TValue>, of which only
// the value is read.
package system.Collections.Generic;

public class KeyValuePair_2
    {
    private final Object value;

    /** The empty pair. */
    public KeyValuePair_2(system.Type type) { this((Object)null); }

    KeyValuePair_2(Object v) { value = v; }

    public Object get_Value() { return value; }
    }
