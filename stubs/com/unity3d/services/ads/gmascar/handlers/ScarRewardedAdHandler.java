// Stand-in for Unity Ads' SCAR rewarded ad handler.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
