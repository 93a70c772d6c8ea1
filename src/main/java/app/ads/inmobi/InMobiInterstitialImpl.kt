/*
 * Adapts an InMobi interstitial to the common interstitial type, and hooks the SDK's show events
 * to this object through a listener.
 */
package app.ads.inmobi

import ads.analytics.AdEventReporterImpl
import ads.impression.AdImpressionImpl
import android.app.Activity
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import com.inmobi.ads.InMobiInterstitial

class InMobiInterstitialImpl internal constructor(
    adImpressionTracker: AdImpressionImpl,
    adEventReporter: AdEventReporterImpl,
    interstitial: InMobiInterstitial
) : InterstitialImpl(adImpressionTracker, adEventReporter) {
    private var mediatedObject: InMobiInterstitial? = null
    override fun show(activity: Activity, placement: String): Boolean {
        // Shows only if the ad has not been destroyed and the base class accepts the show.
        if (mediatedObject != null && super.show(activity, placement)) {
            mediatedObject!!.show()
        } else return false
        return true
    }

    override fun destroy() {
        // Once the reference is dropped, any later show returns false.
        mediatedObject = null
        super.destroy()
    }

    init {
        mediatedObject = interstitial
        interstitial.setListener(InMobiInterstitialListener(this))
    }
}
