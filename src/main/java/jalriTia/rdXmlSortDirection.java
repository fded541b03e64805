/*
 * Represents a sort direction as an enum-style value: one int in value__, with AscendingOrder 0
 * and DescendingOrder 1. Equality, hashing, copying and cloning depend only on value__. __Attrib
 * registers the type as a value-type enum for reflection.
 */
package jalriTia;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdXmlSortDirection extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt
    {
    public static final long serialVersionUID = 13303790L;
    public static final int AscendingOrder = 0;
    public static final int DescendingOrder = 1;
    public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException {
		// Gives type data only for an exact rdXmlSortDirection instance; a subclass gets null.
		return Class.forName("jalriTia.rdXmlSortDirection") == this.getClass() ? rdXmlSortDirection.__Attrib._INSTANCE : null;
		}

	private void writeObject(ObjectOutputStream s)
		{
		try {
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, Class.forName("jalriTia.rdXmlSortDirection"));
			} catch (Throwable t) {
				throw rethrow(t);
				}
		}

    public rdXmlSortDirection()
	    {
	    super();
	    }

	public rdXmlSortDirection(int x)
		{
		// Any int is stored as given; for example, rdXmlSortDirection(2) matches neither constant.
		this.value__ = x;
		}

	public void __ZeroInit__()
		{
		// Resets the value to 0, which is AscendingOrder.
		value__ = 0;
		}

	public boolean __Equals__(final Object obj)
	    {
	    // Equality needs the same type and the same int, so a DescendingOrder instance equals only
	    // another DescendingOrder instance.
	    return (obj instanceof rdXmlSortDirection) && Compare.cmp(this.value__, ((rdXmlSortDirection)obj).value__);
	    }

	public void __Copy__(final Object obj)
		{
		this.value__ = ((rdXmlSortDirection)obj).value__;
	    }

	public Object __Clone__()
		{
		// The copy is independent, so changing its value leaves the source unchanged.
		rdXmlSortDirection c = new rdXmlSortDirection();
		c.__Copy__(this);
		return c;
		}

	public int __GetHashCode__()
	    {
		// The hash comes from the boxed int, consistent with __Equals__.
		return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
		}

	/**
	 * The single state field, public and mutable, that every member reads or writes.
	 */
	public int value__;

	// reflection data class for this class
    public static class __Attrib extends TypeInfo implements Cloneable
        {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
            {
            addTypeData("jalriTia.rdXmlSortDirection", "jalriTia", 0x0101, null, null, null);
            addBaseType("System.Enum");
            }

	    protected boolean IsValueTypeImpl()
	        { return true; }

       protected boolean IsEnumImpl()
	        { return true; }

       public void createFieldData()
            {
            // Registers value__ as the Int32 storage and both constants as fields of this enum
            // type.
            addFieldData("value__", "value__", "System.Int32", 0x0602, null);
            addFieldData("AscendingOrder", "AscendingOrder", "jalriTia.rdXmlSortDirection", 0x8056, null);
            addFieldData("DescendingOrder", "DescendingOrder", "jalriTia.rdXmlSortDirection", 0x8056, null);
            }


        }
    /**
     * Creates the boxed object
     *
     * @return Boxed primitive data type
     */
    public static rdXmlSortDirection Box(final int init) { final rdXmlSortDirection obj = new rdXmlSortDirection(); obj.setValue(init); return obj; }

    /**
     * No range check against the two constants is made.
     */
    public void setValue(int xVal)
        { value__ = xVal; }

	public int getValue()
       { return value__; }

    public Object GetValue()
       { return Boxer.Box(value__); }


    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    	{
    	throw (T)t;
    	}
    }
