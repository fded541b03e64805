// Stand-in for the .NET-to-Java converter's runtime: a method's reflection data.
package clr.compiler;

import system.Reflection.ParameterInfo;

public class MethodData
    {
    private final String name;
    /** Entry 0 is the return value, null for a void method. */
    private final ParameterInfo[] parameters;

    MethodData(String sName, ParameterInfo[] params)
        {
        name = sName;
        parameters = params;
        }

    public String get_Name() { return name; }

    public ParameterInfo[] GetParameters() { return parameters; }
    }
