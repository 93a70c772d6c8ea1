package unityinterstitial

import ads.unity.UnityAdNetwork

/**
 * Unity Ads' interstitial post-bid network, under the name the ads wiring gives it.
 */
typealias UnityInterstitialDalvaVelAdapter = UnityAdNetwork
