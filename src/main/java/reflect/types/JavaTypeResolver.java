package reflect.types;

/** A type resolver holding its upper-bound eraser. */
public final class JavaTypeResolver {
    public final TypeParameterUpperBoundEraser typeParameterUpperBoundEraser;

    public JavaTypeResolver(TypeParameterUpperBoundEraser typeParameterUpperBoundEraser) {
        this.typeParameterUpperBoundEraser = typeParameterUpperBoundEraser;
    }
}
