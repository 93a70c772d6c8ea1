// Stand-in for Smaato's client-side mediated rewarded loader: the delegate made for each network.
package com.smaato.sdk.rewarded.model.csm;

import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;

import java.util.HashMap;
import java.util.Map;

public class RewardedCsmAdLoader {
    public final Map<String, InterstitialCsmBaseDelegate> delegates = new HashMap<>();

    public static void a(RewardedCsmAdLoader loader, Network network, InterstitialCsmBaseDelegate delegate) {
        delegate.network = network;
        loader.delegates.put(network.name, delegate);
    }

    /** Drops the pending load of that key. */
    public static void b(String key, Map pending) {
        pending.remove(key);
    }
}
