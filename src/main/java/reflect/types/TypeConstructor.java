package reflect.types;

import java.util.List;

import reflect.descriptors.ClassifierDescriptor;

/** A type constructor: its declaring classifier (may be null) and its type parameters. */
public final class TypeConstructor {
    private final ClassifierDescriptor descriptor;
    private final List parameters;

    public TypeConstructor(ClassifierDescriptor descriptor, List parameters) {
        this.descriptor = descriptor;
        this.parameters = parameters;
    }

    /** The declaring classifier, or null. */
    public ClassifierDescriptor getDeclarationDescriptor() {
        return this.descriptor;
    }

    /** The type parameters. */
    public List getParameters() {
        return this.parameters;
    }
}
