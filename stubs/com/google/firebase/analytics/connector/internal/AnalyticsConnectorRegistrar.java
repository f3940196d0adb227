// Stand-in for the analytics SDK's connector registrar, which is not served from Maven Central.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

/** The registrar's component factory: hands out the one analytics connector of the process. */
public final class AnalyticsConnectorRegistrar {
    private static Object connector;

    private AnalyticsConnectorRegistrar() {
    }

    public static synchronized Object _lambda$getComponents$0(ComponentContainer container) {
        if (connector == null) {
            connector = new Object();
        }
        return connector;
    }
}
