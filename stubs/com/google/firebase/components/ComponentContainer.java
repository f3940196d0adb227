// Stand-in for firebase-components' container, which is not served from Maven Central.
package com.google.firebase.components;

/** A container of components. */
public interface ComponentContainer {
}
