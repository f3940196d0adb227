package filters;

import static org.junit.Assert.*;

import j8.b_2;
import j8.c_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import t7.c0_2;

public class FiltersTest {
    @Test
    public void interceptorMarksSessionOnlyForRepeatableContainer() {
        Ref.BooleanRef session = new Ref.BooleanRef();
        FilterInterceptor interceptor = new FilterInterceptor(session);
        assertNull(interceptor.b(b_2.k(c0_2.a), null));
        assertFalse(session.element);
        assertNull(interceptor.b(b_2.k(new c_2("kotlin.jvm.internal.RepeatableContainer")), null));
        assertTrue(session.element);
    }

    @Test
    public void allowedTypesKeepListedOrder() {
        assertEquals(b_2.k(c0_2.g), ProtocolFilters.defaultType);
        List<b_2> expected = new ArrayList<>();
        for (c_2 name : new c_2[]{c0_2.a, c0_2.h, c0_2.i, c0_2.c, c0_2.d, c0_2.f}) {
            expected.add(b_2.k(name));
        }
        assertEquals(expected, new ArrayList<>(ProtocolFilters.allowedTypes));
    }
}
