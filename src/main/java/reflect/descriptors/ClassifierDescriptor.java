package reflect.descriptors;

import java.util.List;

import reflect.types.SimpleType;
import reflect.types.TypeConstructor;

/** A classifier declaration with its default type. */
public class ClassifierDescriptor {
    private final SimpleType defaultType;

    public ClassifierDescriptor(List parameters) {
        this.defaultType = new SimpleType(new TypeConstructor(this, parameters));
    }

    /** The default type: this classifier applied to its own parameters. */
    public final SimpleType getDefaultType() {
        return this.defaultType;
    }
}
