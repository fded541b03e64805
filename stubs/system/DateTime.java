// Stand-in for the .NET-to-Java converter's runtime: System.DateTime over java.time.
package system;

import java.time.Duration;
import java.time.LocalDateTime;

public class DateTime
    {
    private final LocalDateTime value;

    public DateTime(LocalDateTime dt) { value = dt; }

    public java.lang.Object __Clone__() { return new DateTime(value); }

    public static TimeSpan op_Subtraction(DateTime a, DateTime b) { return new TimeSpan(Duration.between(b.value, a.value)); }
    }
