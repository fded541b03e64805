// Stand-in for the .NET-to-Java converter's runtime: a parameter's reflection data.
package system.Reflection;

public class ParameterInfo
    {
    private final String name;
    private final Object defaultValue;

    public ParameterInfo(String sName, Object oDefault)
        {
        name = sName;
        defaultValue = oDefault;
        }

    public String get_Name() { return name; }

    public Object get_DefaultValue() { return defaultValue; }
    }
