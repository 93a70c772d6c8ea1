/*
 * Relays Unity Ads show callbacks to one UnityRewardedAd by calling its tryChangeState with a
 * fixed code per callback; placement ids, completion state, errors and messages are ignored.
 */
package app.ads

import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

internal class RewardedShowListener(private val ad: UnityRewardedAd) : IUnityAdsShowListener {

    override fun onUnityAdsShowClick(placementId: String?) {
        ad.tryChangeState(5)
    }

    override fun onUnityAdsShowComplete(placementId: String?, state: UnityAds.UnityAdsShowCompletionState) {
        ad.tryChangeState(6)
    }

    override fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?) {
        ad.tryChangeState(4)
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        ad.tryChangeState(3)
    }
}
