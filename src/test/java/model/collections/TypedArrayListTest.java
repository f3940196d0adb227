/*
 * Shows that TypedArrayList stores any object, but its lookups and removal answer only for
 * TypeEntry elements. A String added to it is reported absent with index -1 and cannot be removed.
 * It still shows up when the whole list is compared.
 */
package model.collections;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class TypedArrayListTest {
    @Test
    public void findsAndRemovesOnlyElementType() {
        TypedArrayList list = new TypedArrayList(2);
        TypeEntry entry = new TypeEntry() { };
        list.add(entry);
        list.add("s");
        assertTrue(list.contains(entry));
        assertEquals(0, list.indexOf(entry));
        assertEquals(0, list.lastIndexOf(entry));
        assertFalse(list.contains("s"));
        assertEquals(-1, list.indexOf("s"));
        assertEquals(-1, list.lastIndexOf("s"));
        assertFalse(list.remove("s"));
        assertTrue(list.remove(entry));
        assertEquals(List.of("s"), list);
    }
}
