package metadata.reader;

import static org.junit.Assert.*;

import c8.y_2;
import org.junit.Test;
import reflect.names.Name;

public class MetadataHeaderVisitorTest {
    private static Name n(String name) {
        return new Name(name);
    }

    private static void visit(y_2 array, Object... values) {
        for (Object value : values) {
            array.d(value);
        }
        array.a();
    }

    @Test
    public void shortKeysFillHeader() {
        metadata.reader.f_2 h = new metadata.reader.f_2();
        MetadataHeaderVisitor v = new MetadataHeaderVisitor(h, 7, 0);
        v.c(2, n("k"));
        v.c(new int[]{1, 9}, n("mv"));
        v.c("Facade", n("xs"));
        v.c("", n("xs"));
        v.c(50, n("xi"));
        v.c("pkg", n("pn"));
        v.c("", n("pn"));
        assertEquals(a_2.FILE_FACADE, h.h);
        assertArrayEquals(new int[]{1, 9}, h.a);
        assertEquals("Facade", h.b);
        assertEquals(50, h.c);
        assertEquals("pkg", h.d);
        v.c(99, n("k"));
        assertEquals(a_2.UNKNOWN, h.h);
        visit(v.e(n("d1")), "x", 7, "y");
        visit(v.e(n("d2")), "s");
        assertArrayEquals(new String[]{"x", "y"}, h.data);
        assertArrayEquals(new String[]{"s"}, h.strings);
        assertNull(v.e(n("b")));
    }

    @Test
    public void otherKindsReadTheirOwnNames() {
        metadata.reader.f_2 ir = new metadata.reader.f_2();
        MetadataHeaderVisitor v1 = new MetadataHeaderVisitor(ir, 1, 0);
        v1.c(1, n("k"));
        visit(v1.e(n("b")), "ir");
        assertNull(ir.h);
        assertArrayEquals(new String[]{"ir"}, ir.serializedIr);
        metadata.reader.f_2 old = new metadata.reader.f_2();
        MetadataHeaderVisitor v2 = new MetadataHeaderVisitor(old, 2, 0);
        v2.c(new int[]{1}, n("version"));
        v2.c("Multi", n("multifileClassName"));
        visit(v2.e(n("filePartClassNames")), "p");
        visit(v2.e(n("strings")), "s");
        assertArrayEquals(new int[]{1}, old.a);
        assertEquals("Multi", old.b);
        assertArrayEquals(new String[]{"p"}, old.data);
        assertArrayEquals(new String[]{"s"}, old.strings);
        v2.c(3, n("multifileClassName"));
        assertNull(old.b);
    }
}
