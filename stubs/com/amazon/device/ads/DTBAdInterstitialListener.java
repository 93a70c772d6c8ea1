// Stand-in for Amazon APS' interstitial listener.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdInterstitialListener extends DTBAdListener {
    void onVideoCompleted(View view);
}
