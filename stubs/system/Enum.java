// Stand-in for the .NET-to-Java converter's runtime: System.Enum, the base of enum value types.
package system;

public abstract class Enum extends system.Object
    {
    /** A copy that changes apart from this one. */
    public abstract java.lang.Object __Clone__();
    }
