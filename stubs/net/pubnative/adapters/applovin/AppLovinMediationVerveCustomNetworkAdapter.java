// Stand-in for PubNative's (Verve) custom-network adapter for AppLovin MAX: it passes HyBid's initialisation result on
// to MAX.
package net.pubnative.adapters.applovin;

import com.applovin.mediation.adapter.MaxAdapter;

public class AppLovinMediationVerveCustomNetworkAdapter implements MaxAdapter {
    public boolean initialized;

    public static void f(AppLovinMediationVerveCustomNetworkAdapter adapter, MaxAdapter.OnCompletionListener listener, boolean success) {
        adapter.initialized = success;
        if (success) {
            listener.onCompletion(InitializationStatus.INITIALIZED_SUCCESS, null);
        } else {
            listener.onCompletion(InitializationStatus.INITIALIZED_FAILURE, "HyBid initialisation failed");
        }
    }
}
