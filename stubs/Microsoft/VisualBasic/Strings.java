// Stand-in for the .NET-to-Java converter's runtime: Visual Basic's Format, for "#0" only.
package Microsoft.VisualBasic;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Strings
    {
    /** "#0": a whole number, rounded half away from zero. */
    public static String Format(Object o, String sStyle)
        {
        if (!sStyle.equals("#0"))
            throw new UnsupportedOperationException(sStyle);
        return BigDecimal.valueOf(((Number)o).doubleValue()).setScale(0, RoundingMode.HALF_UP).toPlainString();
        }
    }
