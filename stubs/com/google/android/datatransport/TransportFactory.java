// Stand-in for Firebase datatransport's TransportFactory: the factory of event transports for one application context.
package com.google.android.datatransport;

import android.content.Context;

public final class TransportFactory {
    public final Context context;

    public TransportFactory(Context context) {
        this.context = context;
    }
}
