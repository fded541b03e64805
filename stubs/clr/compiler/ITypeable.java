// Stand-in for the .NET-to-Java converter's runtime: what a converted constructor may take.
package clr.compiler;

public interface ITypeable
    {
    }
