package filters;

import c8.x_2;
import c8.z_2;

import kotlin.jvm.internal.Intrinsics;

import t7.b0_2;

import kotlin.jvm.internal.Ref;

public final class FilterInterceptor implements z_2 {
    public final Ref.BooleanRef session;

    public FilterInterceptor(Ref.BooleanRef session) {
        this.session = session;
    }

    @Override
    public final void a() {
    }

    /**
     * Sets session.element once the id b0_2.b is seen. Returns null for every id.
     */
    @Override
    public final x_2 b(j8.b_2 classId, q7.a_2 context) {
        if (Intrinsics.areEqual(classId, b0_2.b)) {
            this.session.element = true;
        }
        return null;
    }
}
