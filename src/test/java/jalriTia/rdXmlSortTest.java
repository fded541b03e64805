/*
 * Checks that rdXmlSortDirection and rdXmlSortDataType behave as value types: boxed values compare
 * and hash by their number, a clone changes apart from its original, and a value keeps its number
 * through Java serialization. roundTrip is also used by rdURLMetadataManagerTest.
 */
package jalriTia;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class rdXmlSortTest
    {
    @Test
    public void sortValuesBehaveAsValueTypes()
        {
        rdXmlSortDirection descending = rdXmlSortDirection.Box(rdXmlSortDirection.DescendingOrder);
        assertEquals(1, descending.getValue());
        assertTrue(descending.__Equals__(new rdXmlSortDirection(1)));
        assertFalse(descending.__Equals__(new rdXmlSortDirection(0)));
        // Equality also needs the same enum type: a data-type value is expected not to equal a
        // direction.
        assertFalse(descending.__Equals__(rdXmlSortDataType.Box(rdXmlSortDataType.NumericValue)));
        assertEquals(descending.__GetHashCode__(), new rdXmlSortDirection(1).__GetHashCode__());
        rdXmlSortDataType type = rdXmlSortDataType.Box(rdXmlSortDataType.DateTimeValue);
        rdXmlSortDataType copy = (rdXmlSortDataType)type.__Clone__();
        assertTrue(copy.__Equals__(type));
        // Changing the copy must leave type at DateTimeValue, whose number the next line checks as
        // 2.
        copy.setValue(rdXmlSortDataType.TextValue);
        assertEquals(2, type.getValue());
        }
    
    /**
     * Writes o to a byte array and reads back a new object, so o and all it holds must be
     * Serializable.
     */
    static Object roundTrip(Object o) throws Exception
        {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(o);
        out.close();
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        }

    @Test
    public void sortValueKeepsItsNumberThroughSerialization() throws Exception
        {
        // The value read back is a new object; only its number is compared.
        rdXmlSortDirection read = (rdXmlSortDirection)roundTrip(rdXmlSortDirection.Box(rdXmlSortDirection.DescendingOrder));
        assertEquals(rdXmlSortDirection.DescendingOrder, read.getValue());
        }
    }
