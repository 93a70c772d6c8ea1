package ads.unity

import ads.analytics.AdEventReporterImpl
import ads.impression.AdImpressionImpl
import android.app.Activity
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

/**
 * A loaded Unity Ads interstitial. Unity's show callbacks move the ad through its states:
 * start 3, click 5, complete 6, failure 4.
 */
class UnityInterstitial(
    impression: AdImpressionImpl,
    reporter: AdEventReporterImpl,
    private val placementId: String
) : InterstitialImpl(impression, reporter) {

    private val showListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowStart(placementId: String?) {
            tryChangeState(3)
        }

        override fun onUnityAdsShowClick(placementId: String?) {
            tryChangeState(5)
        }

        override fun onUnityAdsShowComplete(placementId: String?, state: UnityAds.UnityAdsShowCompletionState) {
            tryChangeState(6)
        }

        override fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?) {
            tryChangeState(4)
        }
    }

    /**
     * UnityAds.show is called only when the base class accepts the show.
     */
    override fun show(activity: Activity, placement: String): Boolean {
        val show = super.show(activity, placement)
        if (show) {
            UnityAds.show(activity, placementId, showListener)
        }
        return show
    }
}
