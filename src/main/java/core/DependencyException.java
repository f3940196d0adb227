package core;

/** Thrown when a component requests a dependency it did not declare. */
public class DependencyException extends RuntimeException {

    public DependencyException(String message) {
        super(message);
    }
}
