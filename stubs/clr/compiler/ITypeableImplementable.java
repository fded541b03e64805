// Stand-in for the .NET-to-Java converter's runtime: a class that gives its type data.
package clr.compiler;

public interface ITypeableImplementable
    {
    system.Type _GetType() throws ClassNotFoundException;
    }
