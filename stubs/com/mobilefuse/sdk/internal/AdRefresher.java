// Stand-in for the MobileFuse SDK's ad refresher, as far as its refresh listener.
package com.mobilefuse.sdk.internal;

public class AdRefresher {
    public interface Listener {
        void onAdRefresh();
    }
}
