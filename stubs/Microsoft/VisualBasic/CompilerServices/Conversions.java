// Stand-in for the .NET-to-Java converter's runtime: Visual Basic's conversions.
package Microsoft.VisualBasic.CompilerServices;

public final class Conversions
    {
    public static boolean ToBoolean(Object o)
        {
        if (o instanceof Number)
            return ((Number)o).doubleValue() != 0;
        return o != null && (Boolean)o;
        }
    }
