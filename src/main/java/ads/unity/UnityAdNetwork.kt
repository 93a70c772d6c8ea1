package ads.unity

import app.ads.UnityAdsSource

/**
 * Unity Ads as a post-bid network: its placements by price, shared by the interstitial and the
 * rewarded post-bid adapters.
 */
typealias UnityAdNetwork = UnityAdsSource
