// Stand-in for Firebase datatransport's TransportRegistrar, as animation/core/AppUtils calls it: makes the transport factory component.
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.android.datatransport.TransportFactory;

import components.DependencyContainer;

public final class TransportRegistrar {
    /** The transport factory for the application context that the container holds. */
    public static TransportFactory createTransportFactory(DependencyContainer container) {
        return new TransportFactory(container.get(Context.class).getApplicationContext());
    }
}
