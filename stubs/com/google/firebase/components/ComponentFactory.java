// Stand-in for firebase-components' factory, which is not served from Maven Central.
package com.google.firebase.components;

/** Creates a component from its container. */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
