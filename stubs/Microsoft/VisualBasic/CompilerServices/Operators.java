// Stand-in for the .NET-to-Java converter's runtime: Visual Basic's string comparison.
package Microsoft.VisualBasic.CompilerServices;

public final class Operators
    {
    /** Nothing equals ""; ordinal unless bTextCompare asks to ignore case. Gives -1, 0 or 1. */
    public static int CompareString(String a, String b, boolean bTextCompare)
        {
        a = a == null ? "" : a;
        b = b == null ? "" : b;
        return Integer.signum(bTextCompare ? a.compareToIgnoreCase(b) : a.compareTo(b));
        }
    }
