package reflect.types;

/** A type: the constructor it is built from. */
public class KotlinType {
    private final TypeConstructor constructor;

    public KotlinType(TypeConstructor constructor) {
        this.constructor = constructor;
    }

    /** The type constructor. */
    public final TypeConstructor getConstructor() {
        return this.constructor;
    }
}
