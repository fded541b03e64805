// Stand-in for the .NET-to-Java converter's runtime: Visual Basic's IsNothing.
package Microsoft.VisualBasic;

public final class Information
    {
    public static boolean IsNothing(Object o) { return o == null; }
    }
