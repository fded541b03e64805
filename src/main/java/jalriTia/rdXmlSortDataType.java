/*
 * Represents a sort data type as an enum-style value: a single int in value__, with the constants
 * TextValue 0, NumericValue 1 and DateTimeValue 2. Equality, hashing, copying and cloning all work
 * on value__ alone. The nested __Attrib describes the type as a value-type enum for reflection.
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

public class rdXmlSortDataType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt
    {
    public static final long serialVersionUID = 13303790L;
    public static final int TextValue = 0;
    public static final int NumericValue = 1;
    public static final int DateTimeValue = 2;
    public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException {
		// The type data is returned only when the runtime class is exactly rdXmlSortDataType.
		return Class.forName("jalriTia.rdXmlSortDataType") == this.getClass() ? rdXmlSortDataType.__Attrib._INSTANCE : null;
		}

	private void writeObject(ObjectOutputStream s)
		{
		try {
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, Class.forName("jalriTia.rdXmlSortDataType"));
			} catch (Throwable t) {
				throw rethrow(t);
				}
		}

    public rdXmlSortDataType()
	    {
	    super();
	    }

	public rdXmlSortDataType(int x)
		{
		// No range check is made: rdXmlSortDataType(7) holds 7 even though no constant has that
		// value.
		this.value__ = x;
		}

	public void __ZeroInit__()
		{
		value__ = 0;
		}

	public boolean __Equals__(final Object obj)
	    {
	    // Two instances are equal only when both are rdXmlSortDataType and their value__ matches;
	    // for example, NumericValue never equals a DateTimeValue instance.
	    return (obj instanceof rdXmlSortDataType) && Compare.cmp(this.value__, ((rdXmlSortDataType)obj).value__);
	    }

	public void __Copy__(final Object obj)
		{
		this.value__ = ((rdXmlSortDataType)obj).value__;
	    }

	public Object __Clone__()
		{
		// The clone is a separate object, so later changes to either one do not affect the other.
		rdXmlSortDataType c = new rdXmlSortDataType();
		c.__Copy__(this);
		return c;
		}

	public int __GetHashCode__()
	    {
		// Hashes the boxed int, so equal values give equal hashes, consistent with __Equals__.
		return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
		}

	/**
	 * The public, mutable state that every other member reads or writes.
	 */
	public int value__;

	// reflection data class for this class
    public static class __Attrib extends TypeInfo implements Cloneable
        {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
            {
            addTypeData("jalriTia.rdXmlSortDataType", "jalriTia", 0x0101, null, null, null);
            addBaseType("System.Enum");
            }

	    protected boolean IsValueTypeImpl()
	        { return true; }

       protected boolean IsEnumImpl()
	        { return true; }

       public void createFieldData()
            {
            // value__ is described as the Int32 storage field, and the three constants are
            // described as fields of this enum type.
            addFieldData("value__", "value__", "System.Int32", 0x0602, null);
            addFieldData("TextValue", "TextValue", "jalriTia.rdXmlSortDataType", 0x8056, null);
            addFieldData("NumericValue", "NumericValue", "jalriTia.rdXmlSortDataType", 0x8056, null);
            addFieldData("DateTimeValue", "DateTimeValue", "jalriTia.rdXmlSortDataType", 0x8056, null);
            }


        }
    /**
     * Creates the boxed object
     *
     * @return Boxed primitive data type
     */
    public static rdXmlSortDataType Box(final int init) { final rdXmlSortDataType obj = new rdXmlSortDataType(); obj.setValue(init); return obj; }

    /**
     * Accepts any int without checking it against the constants.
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
