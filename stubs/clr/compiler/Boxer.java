// Stand-in for the .NET-to-Java converter's runtime: boxing.
package clr.compiler;

import system.ObjectRefWrapper;

public final class Boxer
    {
    /** A reference, boxed for passing ByRef. */
    public static ObjectRefWrapper Box(Object o) { return new ObjectRefWrapper(o); }

    public static Object Box(int n) { return n; }

    public static Object Box(double d) { return d; }

    public static Object Box(boolean b) { return b; }
    }
