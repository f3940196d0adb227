package core;

import inject.DeferredValue;
import inject.ValueProvider;

import java.util.Set;

/** A container that hands out components by interface or by dependency key. */
public interface ComponentSource {

    Object get(Class<?> interfaceClazz);

    Set<?> setOfQualified(DependencyKey dependency);

    ValueProvider getProvider(Class<?> interfaceClazz);

    DeferredValue getQualifiedDeferred(DependencyKey dependency);

    ValueProvider getQualifiedProvider(DependencyKey dependency);

    Object getQualified(DependencyKey dependency);
}
