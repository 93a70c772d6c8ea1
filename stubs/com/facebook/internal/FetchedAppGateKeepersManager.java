// Stand-in for the Facebook SDK's gatekeeper fetcher: with nothing fetched, a waiting callback is told the fetch completed.
package com.facebook.internal;

public final class FetchedAppGateKeepersManager {
    private FetchedAppGateKeepersManager() {
    }

    public interface Callback {
        void onCompleted();
    }

    public static void a(Callback callback) {
        callback.onCompleted();
    }
}
