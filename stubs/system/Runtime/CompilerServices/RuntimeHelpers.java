// Stand-in for the .NET-to-Java converter's runtime: RuntimeHelpers.
package system.Runtime.CompilerServices;

public final class RuntimeHelpers
    {
    /** A value type comes back as a copy, any other object as it is. */
    public static Object GetObjectValue(Object o) { return o instanceof system.Enum ? ((system.Enum)o).__Clone__() : o; }
    }
