// Stand-in for Smaato's watcher of the connection state.
package com.smaato.sdk.core.network;

public class ConnectionStatusWatcher {
    public Callback callback;

    public interface Callback {
        void onConnectionStateChanged();
    }
}
