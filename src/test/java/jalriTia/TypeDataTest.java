/*
 * Checks the type data that rdURLMetadataManager and the two sort enums give through _GetType:
 * full names, enum and value-type flags, and method lookup by name.
 */
package jalriTia;

import static org.junit.Assert.*;

import org.junit.Test;

import system.Reflection.ParameterInfo;
import system.Type;

public class TypeDataTest
    {
    @Test
    public void eachClassGivesItsTypeData() throws Exception
        {
        Type manager = new rdURLMetadataManager()._GetType();
        assertEquals("jalriTia.rdURLMetadataManager", manager.get_FullName());
        assertFalse(manager.get_IsEnum() || manager.get_IsValueType());
        for (Type sort : new Type[] { new rdXmlSortDataType()._GetType(), new rdXmlSortDirection()._GetType() })
            assertTrue(sort.get_FullName().startsWith("jalriTia.rdXmlSort") && sort.get_IsEnum() && sort.get_IsValueType());
        // An anonymous subclass of the manager is expected to give null, so the type data answers
        // only for the exact class.
        assertNull(new rdURLMetadataManager() { }._GetType());
        }

    @Test
    public void methodsAreFoundByNameInAnyCase() throws Exception
        {
        Type manager = new rdURLMetadataManager()._GetType();
        // The lookup ignores case: "free" finds the method named "Free", and "LOGMESSAGE" finds
        // "LogMessage".
        assertEquals("Free", manager.GetMethod("free").get_Name());
        ParameterInfo[] params = manager.GetMethod("GetWebResponseResult").GetParameters();
        // Eight entries for the seven arguments the call takes: entry 0 stands for the return
        // value and has no name, so bFireAndForget sits at index 7 with its default of false.
        assertEquals(8, params.length);
        assertNull(params[0].get_Name());
        assertEquals("bFireAndForget", params[7].get_Name());
        assertEquals(false, params[7].get_DefaultValue());
        assertEquals("LogMessage", manager.GetMethod("LOGMESSAGE").get_Name());
        // An unknown name gives null rather than throwing.
        assertNull(manager.GetMethod("Missing"));
        }
    }
