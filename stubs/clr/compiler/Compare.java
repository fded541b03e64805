// Stand-in for the .NET-to-Java converter's runtime: value comparison.
package clr.compiler;

public final class Compare
    {
    public static boolean cmp(int a, int b) { return a == b; }
    }
