// Stand-in for the .NET-to-Java converter's runtime: System.Object's statics.
package clr.System;

public final class ObjectStaticWrapper
    {
    public static Object ObjectCtor() { return new system.Object(); }

    public static int hashCode(Object o) { return o == null ? 0 : o.hashCode(); }
    }
