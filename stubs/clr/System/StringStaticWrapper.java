// Stand-in for the .NET-to-Java converter's runtime: System.String's statics.
package clr.System;

public final class StringStaticWrapper
    {
    public static String StringCastClass(Object o) { return (String)o; }

    /** Joins the parts; a null part adds nothing. */
    public static String Concat(String... parts)
        {
        StringBuilder sb = new StringBuilder();
        for (String s : parts)
            if (s != null)
                sb.append(s);
        return sb.toString();
        }
    }
