package filters;

import c8.x_2;
import c8.z_2;

import kotlin.jvm.internal.Intrinsics;

import reflect.names.ClassId;
import reflect.names.JvmAbi;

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
     * Sets session.element once the id JvmAbi.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION is seen. Returns null for every id.
     */
    @Override
    public final x_2 b(ClassId classId, q7.a_2 context) {
        if (Intrinsics.areEqual(classId, JvmAbi.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION)) {
            this.session.element = true;
        }
        return null;
    }
}
