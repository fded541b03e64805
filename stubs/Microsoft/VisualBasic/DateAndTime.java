// Stand-in for the .NET-to-Java converter's runtime: Visual Basic's clock.
package Microsoft.VisualBasic;

import system.DateTime;

public final class DateAndTime
    {
    public static DateTime get_Now() { return new DateTime(java.time.LocalDateTime.now()); }
    }
