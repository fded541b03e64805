// Stand-in for the .NET-to-Java converter's runtime: a value type held as an int.
package system;

public interface IClrInt
    {
    int getValue();
    }
