// Stand-in for the .NET-to-Java converter's runtime: Dictionary<TKey, TValue> over a HashMap.
package system.Collections.Generic;

import java.util.HashMap;

public class Dictionary_2 extends system.Object
    {
    /**
     * Null keys are accepted here, unlike .NET's Dictionary, which throws ArgumentNullException; a
     * missing key throws NoSuchElementException, not KeyNotFoundException.
     */
    private final HashMap<Object, Object> map = new HashMap<>();

    public Dictionary_2(system.Type type) { }

    public boolean ContainsKey(Object key) { return map.containsKey(key); }

    public Object get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Object key)
        {
        if (!map.containsKey(key))
            throw new java.util.NoSuchElementException("The given key was not present in the dictionary.");
        return map.get(key);
        }

    public void Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(Object key, Object value)
        {
        if (map.containsKey(key))
            throw new IllegalArgumentException("An item with the same key has already been added.");
        map.put(key, value);
        }

    public boolean Remove$Z$Dictionary_2$LSystem_Object$$$TKey$$(Object key) { return map.keySet().remove(key); }

    public void Clear() { map.clear(); }

    public Dictionary_2$Enumerator GetEnumerator$TL_LSystem_Collections_Generic_Dictionary_2$$_Enumerator$$$LSystem_Object$$$TKey$$LSystem_Object$$$TValue$$T$Dictionary_2$$()
        {
        return new Dictionary_2$Enumerator(map.entrySet().iterator());
        }
    }
