// Stand-in for the .NET-to-Java converter's runtime: System.Type, a type known by its full name.
package system;

import clr.compiler.MethodData;

public class Type
    {
    protected String fullName;

    public Type(String sFullName) { fullName = sFullName; }

    public String get_FullName() { return fullName; }

    public boolean get_IsEnum() { return IsEnumImpl(); }

    public boolean get_IsValueType() { return IsValueTypeImpl(); }

    /** The method of that name, in any case; null for a name the type does not have. */
    public MethodData GetMethod(String sName)
        {
        for (String[] names : new String[][] { GetNonPrivateMethodsNames(), GetPrivateMethodsNames() })
            for (String sMethod : names)
                if (sMethod.equalsIgnoreCase(sName))
                    return createMethodData(sMethod.toLowerCase())[0];
        return null;
        }

    protected boolean IsValueTypeImpl() { return false; }

    protected boolean IsEnumImpl() { return false; }

    protected String[] GetPrivateMethodsNames() { return new String[0]; }

    protected String[] GetNonPrivateMethodsNames() { return new String[0]; }

    /** Takes a lowercased method name; null for a name the type does not have. */
    protected MethodData[] createMethodData(String sMethodName) { return null; }
    }
