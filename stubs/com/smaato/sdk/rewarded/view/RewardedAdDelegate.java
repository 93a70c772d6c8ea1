// Stand-in for Smaato's rewarded ad delegate and its listener lambdas.
package com.smaato.sdk.rewarded.view;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

public class RewardedAdDelegate {
    public static void o(Consumer listener) {
        listener.accept(Whatever.INSTANCE);
    }

    public static void q(Consumer listener) {
        listener.accept(Whatever.INSTANCE);
    }
}
