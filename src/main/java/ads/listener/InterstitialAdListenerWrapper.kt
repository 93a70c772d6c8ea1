/*
 * Wraps a DTB interstitial listener that may be null and keeps a slot id that can be changed. It
 * forwards video completion to the wrapped listener. When the extended-metrics feature flag is on,
 * it also reports the completion time to MetricsReporter under the slot id, and that id is also
 * set as the userId.
 */
package ads.listener

import android.view.View
import app.config2.ConfigHolder
import com.amazon.device.ads.DTBAdInterstitialListener
import com.amazon.device.ads.DTBAdListener
import com.amazon.device.ads.DTBMetricsConfiguration
import metrics.MetricsReporter
import metricsmodel.Timestamp

class InterstitialAdListenerWrapper(
    private var slotId: String,
    private val listener: DTBAdInterstitialListener?,
) : AdListenerWrapper(listener), DTBAdInterstitialListener {

    override fun getSlotId(): String = slotId

    override fun getListener(): DTBAdListener? = listener

    override fun setSlotId(slotId: String) {
        this.slotId = slotId
    }

    override fun onVideoCompleted(view: View?) {
        // The time is taken before the wrapped listener runs, so the reported timestamp does not
        // include that listener's own work.
        val endDisplayTime = System.currentTimeMillis()
        listener?.onVideoCompleted(view)
        // The flag defaults to false, so metrics are sent only when it is explicitly enabled.
        if (DTBMetricsConfiguration.getInstance()
            .isFeatureEnabled("apsmetrics_extended_metrics", false)
        ) {
            MetricsReporter.report(
                slotId,
                ConfigHolder().apply {
                    userId = slotId
                    event.videoCompleted = Timestamp(endDisplayTime)
                })
        }
    }
}
