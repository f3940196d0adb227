package app.channels;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class ErasedUpperBoundTest {
    @Test
    public void otherKindsEraseWithDefaultTypeAndRawness() {
        // The eraser here returns the attributes it was asked with.
        j.f_2 resolver = new j.f_2(new a9.c1_2((p, attrs) -> attrs));
        l7.y0_2 param = new l7.y0_2(a9.o1_2.INVARIANT, null);
        l7.h_2 list = new l7.h_2(List.of(param));
        y7.a_2 attrs = new y7.a_2(2, false, null, null);
        ViewModelFactory raw = new ViewModelFactory(resolver, param, attrs, list.q().L0(), new r7.t_2(List.class), 2);
        Object erased = raw.invoke();
        assertEquals(new y7.a_2(2, true, null, list.q()), erased);
        assertSame(erased, raw.invoke());
        Object plain = new ViewModelFactory(resolver, param, attrs, new a9.y0_2(null, List.of()), new r7.t_2(String.class), 5).invoke();
        assertEquals(attrs, plain);
    }
}
