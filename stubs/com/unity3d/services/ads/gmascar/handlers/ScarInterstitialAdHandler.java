// Stand-in for Unity Ads' SCAR interstitial ad handler (handed to the ad it loads).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
