// Stand-in for the .NET-to-Java converter's runtime: the base of each class's __Attrib, which
// records what the class's create* methods add, once, on first use.
package clr.compiler;

import java.util.ArrayList;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public class TypeInfo extends system.Type
    {
    private boolean created;
    private String baseType;
    /** Field names and constructor parameters, in the order they are added. */
    private final ArrayList<Object> members = new ArrayList<>();
    private system.Type[] reflectionCache;

    public TypeInfo() { super(null); }

    public void createTypeData() { }

    public void createConstructorData() { }

    public void createFieldData() { }

    public void createReflectionCache() { }

    protected final synchronized void Create()
        {
        if (!created)
            {
            created = true;
            createTypeData();
            createConstructorData();
            createFieldData();
            createReflectionCache();
            }
        }

    public String get_FullName()
        {
        Create();
        return super.get_FullName();
        }

    synchronized system.Type GetResolvableType(String sName, int nIndex)
        {
        Create();
        if (reflectionCache[nIndex] == null)
            reflectionCache[nIndex] = new system.Type(sName);
        return reflectionCache[nIndex];
        }

    protected void InitReflectionCache(int nTypes, int nMethods) { reflectionCache = new system.Type[nTypes]; }

    protected void addTypeData(String sFullName, String sNamespace, int nAttributes, Object a, Object b, Object c) { fullName = sFullName; }

    protected void addBaseType(String sName) { baseType = sName; }

    protected void addConstructorData(String sName, int nAttributes, int n, Object a, Object b, ParameterInfo[] params, Object c) { members.add(params); }

    protected void addFieldData(String sName, String sAlias, String sType, int nAttributes, Object a) { members.add(sName); }

    protected ParameterInfo createParameterInfo(String sName, String sType, int nPosition, int nAttributes, GenericParameterType[] generics)
        {
        return createParameterInfo(sName, sType, nPosition, nAttributes, generics, null);
        }

    protected ParameterInfo createParameterInfo(String sName, String sType, int nPosition, int nAttributes, GenericParameterType[] generics, Object oDefault)
        {
        return new ParameterInfo(sName, oDefault);
        }

    protected MethodData CreateMethodData(String sName, String sAlias, int nAttributes, int n, Object a, Object b, String s, ParameterInfo[] params, GenericParameterType[] generics, int x, int y, int z)
        {
        return new MethodData(sName, params);
        }
    }
