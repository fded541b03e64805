// Stand-in for the .NET-to-Java converter's runtime: a generic parameter of a method.
package system;

public class GenericParameterType
    {
    }
