// Stand-in for the .NET-to-Java converter's runtime: the serialization events.
package system.Runtime.Serialization;

import java.io.ObjectOutputStream;
import java.lang.reflect.Method;

public final class FormatterServices
    {
    /** Raises the end-of-serialization event: calls each OnSerialized(ObjectOutputStream) that cls declares. */
    public static void EndSerializationEvent(Object o, ObjectOutputStream s, Class<?> cls) throws ReflectiveOperationException
        {
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().equals("OnSerialized"))
                {
                m.setAccessible(true);
                m.invoke(o, s);
                }
        }
    }
