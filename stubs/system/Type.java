// Stand-in for the .NET-to-Java converter's runtime: System.Type, a type known by its full name.
package system;

import clr.compiler.MethodData;

public class Type
    {
    protected String fullName;

    public Type(String sFullName) { fullName = sFullName; }

    protected boolean IsValueTypeImpl() { return false; }

    protected boolean IsEnumImpl() { return false; }

    protected String[] GetPrivateMethodsNames() { return new String[0]; }

    protected String[] GetNonPrivateMethodsNames() { return new String[0]; }

    /** Takes a lowercased method name; null for a name the type does not have. */
    protected MethodData[] createMethodData(String sMethodName) { return null; }
    }
