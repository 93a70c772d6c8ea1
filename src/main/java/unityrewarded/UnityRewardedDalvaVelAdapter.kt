package unityrewarded

import app.ads.UnityAdsSource

/**
 * Unity Ads' rewarded post-bid source, under the name the ads wiring gives it.
 */
typealias UnityRewardedDalvaVelAdapter = UnityAdsSource
