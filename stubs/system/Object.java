// Stand-in for the .NET-to-Java converter's runtime: System.Object.
package system;

public class Object implements java.io.Serializable
    {
    public Object() { }

    public Object(clr.compiler.ITypeable typeable) { }
    }
