/*
 * Picks the SDK size request for a slot from the ad type and the device's shape.
 */
package ads.amazon

import com.amazon.device.ads.DTBAdSize

fun createAdSize(adType: AdType2, slotUuid: String, isTablet: Boolean, isLandscape: Boolean): DTBAdSize {
    return when (adType) {
        // Banners ignore orientation: tablets ask for 728x90 and phones for 320x50.
        AdType2.BANNER -> {
            if (isTablet) {
                DTBAdSize(728, 90, slotUuid)
            } else {
                DTBAdSize(320, 50, slotUuid)
            }
        }
        AdType2.INTERSTITIAL_STATIC -> DTBAdSize.DTBInterstitialAdSize(slotUuid)
        AdType2.INTERSTITIAL_VIDEO,
        AdType2.REWARDED -> {
            // Video interstitials and rewarded ads share one table; for example, a phone in
            // landscape asks for 480x320 and in portrait for 320x480.
            when {
                isTablet && isLandscape -> DTBAdSize.DTBVideo(1024, 768, slotUuid)
                isTablet && !isLandscape -> DTBAdSize.DTBVideo(768, 1024, slotUuid)
                !isTablet && isLandscape -> DTBAdSize.DTBVideo(480, 320, slotUuid)
                else -> DTBAdSize.DTBVideo(320, 480, slotUuid)
            }
        }
    }
}
