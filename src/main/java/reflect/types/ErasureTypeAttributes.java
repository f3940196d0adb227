package reflect.types;

/** Attributes that steer how a type parameter is erased. */
public class ErasureTypeAttributes {
}
