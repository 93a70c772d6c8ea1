/*
 * Wraps one IronSource demand-only interstitial instance as an InterstitialImpl. Its listener
 * stays in a shared registry from construction until destroy, so SDK events for the instance reach
 * this object, and destroy removes it.
 */
package ads.ironsource2

import ads.analytics.AdEventReporterImpl
import ads.impression.AdImpressionImpl
import android.app.Activity
import app.ads.demandonly.DemandOnlyListenerRegistry
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import com.ironsource.mediationsdk.IronSource

class IronSourceInterstitial(
    impression: AdImpressionImpl,
    reporter: AdEventReporterImpl,
    private val instanceId: String
) : InterstitialImpl(impression, reporter) {

    private val listener: IronSourceListener = IronSourceListener(this, instanceId)

    init {
        DemandOnlyListenerRegistry.interstitialListeners.add(listener)
    }

    override fun show(activity: Activity, placement: String): Boolean {
        return when {
            super.show(activity, placement) -> {
                // Showing succeeds only when the base show allows it and the SDK reports the
                // instance ready; otherwise false is returned.
                if (IronSource.isISDemandOnlyInterstitialReady(instanceId)) {
                    IronSource.showISDemandOnlyInterstitial(instanceId)
                    true
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }

    override fun destroy() {
        DemandOnlyListenerRegistry.interstitialListeners.remove(listener)
        super.destroy()
    }
}
