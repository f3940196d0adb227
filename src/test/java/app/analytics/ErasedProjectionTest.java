package app.analytics;

import static org.junit.Assert.*;

import a9.o1_2;
import a9.z_2;
import java.util.List;
import org.junit.Test;

public class ErasedProjectionTest {
    private static void check(l7.y0_2 param, a9.c_2 attr, z_2 bound, z_2 type, o1_2 variance) {
        a9.l0_2 projection = AnalyticsComponent.Companion.erasedProjection(param, attr, new a9.c1_2((p, a) -> null), bound);
        assertSame(type, projection.type);
        assertSame(variance, projection.variance);
    }

    @Test
    public void projectsByAttributeAndVariance() {
        z_2 star = new l7.h_2(List.of()).q();
        z_2 plain = new l7.h_2(List.of()).q();
        l7.y0_2 out = new l7.y0_2(o1_2.OUT_VARIANCE, star);
        l7.y0_2 in = new l7.y0_2(o1_2.IN_VARIANCE, star);
        z_2 generic = new l7.h_2(List.of(out)).q();
        z_2 nothing = q8.e_2.e(in).n();
        check(in, new a9.c_2(), plain, plain, o1_2.OUT_VARIANCE);
        y7.a_2 rawFlexible = new y7.a_2(1, true, null, null);
        check(in, rawFlexible, plain, nothing, o1_2.INVARIANT);
        check(out, rawFlexible, generic, generic, o1_2.OUT_VARIANCE);
        check(out, rawFlexible, plain, star, o1_2.OUT_VARIANCE);
        check(in, new y7.a_2(3, true, null, null), plain, plain, o1_2.INVARIANT);
        // Not raw: the flexibility is replaced by code 1.
        check(in, new y7.a_2(3, false, null, null), plain, nothing, o1_2.INVARIANT);
        assertThrows(RuntimeException.class, () -> check(in, new y7.a_2(4, true, null, null), plain, plain, o1_2.INVARIANT));
    }
}
