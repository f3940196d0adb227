/*
 * Checks the annotation filtering pieces. FilterInterceptor sets its shared BooleanRef only when
 * it meets the RepeatableContainer annotation. ProtocolFilters exposes the repeatable annotation
 * as its default type and a fixed, ordered set of allowed annotation ids.
 */
package filters;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import reflect.names.ClassId;
import reflect.names.FqName;
import reflect.names.JvmAnnotationNames;

public class FiltersTest {
    @Test
    public void interceptorMarksSessionOnlyForRepeatableContainer() {
        Ref.BooleanRef session = new Ref.BooleanRef();
        FilterInterceptor interceptor = new FilterInterceptor(session);
        // Both visits return null, so the interceptor hands back no nested visitor in either case;
        // only the flag differs.
        assertNull(interceptor.visitAnnotation(ClassId.topLevel(JvmAnnotationNames.METADATA_FQ_NAME), null));
        assertFalse(session.element);
        assertNull(interceptor.visitAnnotation(ClassId.topLevel(new FqName("kotlin.jvm.internal.RepeatableContainer")), null));
        assertTrue(session.element);
    }

    @Test
    public void allowedTypesKeepListedOrder() {
        assertEquals(ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION), ProtocolFilters.defaultType);
        List<ClassId> expected = new ArrayList<>();
        for (FqName name : new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION}) {
            expected.add(ClassId.topLevel(name));
        }
        // The set is copied into a list so that equality also checks iteration order.
        assertEquals(expected, new ArrayList<>(ProtocolFilters.allowedTypes));
    }
}
