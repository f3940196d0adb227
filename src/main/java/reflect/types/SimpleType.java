package reflect.types;

/** A simple (non-flexible) type. */
public class SimpleType extends KotlinType {
    public SimpleType(TypeConstructor constructor) {
        super(constructor);
    }
}
