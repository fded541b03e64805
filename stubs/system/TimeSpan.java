// Stand-in for the .NET-to-Java converter's runtime: System.TimeSpan over java.time.
package system;

import java.time.Duration;

public class TimeSpan
    {
    private final Duration value;

    TimeSpan(Duration d) { value = d; }

    public double get_TotalMilliseconds() { return value.toNanos() / 1e6; }
    }
