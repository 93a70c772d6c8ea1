// Stand-in for the Facebook SDK's feature manager, as far as the callback that receives whether a feature is on.
package com.facebook.internal;

public final class FeatureManager {
    private FeatureManager() {
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
