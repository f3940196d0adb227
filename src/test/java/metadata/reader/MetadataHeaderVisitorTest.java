/*
 * Drives MetadataHeaderVisitor by hand and reads back the KotlinClassHeader it fills. The second
 * constructor argument selects which argument names are read. With 7 it takes the short names,
 * with 1 a serialized IR array, and with 2 the older long names. The visit helper sends the array
 * values and then visitEnd before any assertion reads the header.
 */
package metadata.reader;

import static org.junit.Assert.*;

import org.junit.Test;
import reflect.names.Name;

public class MetadataHeaderVisitorTest {
    private static Name n(String name) {
        return new Name(name);
    }

    private static void visit(AnnotationArrayArgumentVisitor array, Object... values) {
        for (Object value : values) {
            array.visit(value);
        }
        array.visitEnd();
    }

    @Test
    public void shortKeysFillHeader() {
        KotlinClassHeader h = new KotlinClassHeader();
        MetadataHeaderVisitor v = new MetadataHeaderVisitor(h, 7, 0);
        v.visit(2, n("k"));
        v.visit(new int[]{1, 9}, n("mv"));
        v.visit("Facade", n("xs"));
        // Empty strings for xs and pn are skipped, so the earlier values survive.
        v.visit("", n("xs"));
        v.visit(50, n("xi"));
        v.visit("pkg", n("pn"));
        v.visit("", n("pn"));
        assertEquals(Kind.FILE_FACADE, h.kind);
        assertArrayEquals(new int[]{1, 9}, h.metadataVersion);
        assertEquals("Facade", h.extraString);
        assertEquals(50, h.extraInt);
        assertEquals("pkg", h.packageName);
        // An unrecognised kind number maps to UNKNOWN rather than keeping the old kind.
        v.visit(99, n("k"));
        assertEquals(Kind.UNKNOWN, h.kind);
        // Non-string array items such as 7 are dropped from d1.
        visit(v.visitArray(n("d1")), "x", 7, "y");
        visit(v.visitArray(n("d2")), "s");
        assertArrayEquals(new String[]{"x", "y"}, h.data);
        assertArrayEquals(new String[]{"s"}, h.strings);
        // With argument 7, the name b gets no array visitor.
        assertNull(v.visitArray(n("b")));
    }

    @Test
    public void otherKindsReadTheirOwnNames() {
        KotlinClassHeader ir = new KotlinClassHeader();
        MetadataHeaderVisitor v1 = new MetadataHeaderVisitor(ir, 1, 0);
        v1.visit(1, n("k"));
        visit(v1.visitArray(n("b")), "ir");
        // With argument 1, k is not read, so kind stays null.
        assertNull(ir.kind);
        assertArrayEquals(new String[]{"ir"}, ir.serializedIr);
        KotlinClassHeader old = new KotlinClassHeader();
        MetadataHeaderVisitor v2 = new MetadataHeaderVisitor(old, 2, 0);
        v2.visit(new int[]{1}, n("version"));
        v2.visit("Multi", n("multifileClassName"));
        visit(v2.visitArray(n("filePartClassNames")), "p");
        visit(v2.visitArray(n("strings")), "s");
        assertArrayEquals(new int[]{1}, old.metadataVersion);
        assertEquals("Multi", old.extraString);
        assertArrayEquals(new String[]{"p"}, old.data);
        assertArrayEquals(new String[]{"s"}, old.strings);
        // A non-string value for multifileClassName clears extraString.
        v2.visit(3, n("multifileClassName"));
        assertNull(old.extraString);
    }
}
