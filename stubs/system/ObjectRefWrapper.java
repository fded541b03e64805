// Stand-in for the .NET-to-Java converter's runtime: a ByRef argument.
package system;

public class ObjectRefWrapper
    {
    private java.lang.Object value;

    public ObjectRefWrapper(java.lang.Object o) { value = o; }

    public java.lang.Object getValue() { return value; }

    public void setValue(java.lang.Object o) { value = o; }
    }
