package reflect.types;

/** A Java classifier type. */
public interface JavaClassifierType {
}
