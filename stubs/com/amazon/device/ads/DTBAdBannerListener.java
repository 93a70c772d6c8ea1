// Stand-in for Amazon APS' banner listener.
package com.amazon.device.ads;

public interface DTBAdBannerListener extends DTBAdListener {
}
