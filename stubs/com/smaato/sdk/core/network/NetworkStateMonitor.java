// Stand-in for Smaato's network state monitor: reads whether the device is online and tells its listeners.
package com.smaato.sdk.core.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class NetworkStateMonitor {
    private final ConnectivityManager connectivityManager;
    public final List<Runnable> listeners = new ArrayList<>();
    public boolean online;

    public NetworkStateMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /** The connection changed: reads the state again and tells the listeners. */
    public static void c(NetworkStateMonitor monitor) {
        NetworkInfo info = monitor.connectivityManager.getActiveNetworkInfo();
        monitor.online = info != null && info.isConnected();
        for (Runnable listener : monitor.listeners) {
            listener.run();
        }
    }
}
