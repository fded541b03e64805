// Stand-in for the .NET-to-Java converter's runtime: generic type lookup.
package clr.compiler;

public final class GenericHelper
    {
    /** The type for sName, kept in slot nIndex of typeInfo's reflection cache. */
    public static system.Type GetResolvableType(String sName, TypeInfo typeInfo, int nIndex)
        {
        return typeInfo.GetResolvableType(sName, nIndex);
        }
    }
