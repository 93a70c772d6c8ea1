package app.ads.wiring

import ads.impression.ImpressionId
import ads.mediation.AdResult
import ads.mediation.BaseAdapter
import ads.waterfall.WaterfallInfo
import ads.waterfall.WaterfallNetworkAttempt
import app.ads3.AdUnitType
import app.analytics6.EventSink
import auction.AuctionListener
import com.lorrafen.ads.AdNetwork
import util.holder.Clock
import valvabex.AdAnalyticsReporter

/**
 * Reports each post-bid auction of [adType] as the mediator's waterfall is reported
 * ("ad_attempt_waterfall"): one attempt per network answer, with its ad unit, price, success and
 * the time from its bid request to its answer. The report goes out when the result is taken.
 */
internal class DalvaVelLogger(
    private val adType: AdUnitType,
    private val clock: Clock,
    analytics: EventSink,
) : AdAnalyticsReporter(analytics, clock), AuctionListener {

    /**
     * The auction in progress, null before the first and after each report.
     */
    private var impressionId: ImpressionId? = null

    private val requestTimes = mutableMapOf<AdNetwork, Long>()

    private val attempts = mutableListOf<WaterfallNetworkAttempt>()

    @Synchronized
    override fun countAttempt(impressionId: ImpressionId, timeoutMillis: Long) {
        this.impressionId = impressionId
        requestTimes.clear()
        attempts.clear()
    }

    @Synchronized
    override fun onBidRequested(adapter: BaseAdapter<*, *, *, *>, adUnit: String) {
        requestTimes[adapter.adNetwork] = clock.timeMillis
    }

    @Synchronized
    override fun reportResult(result: AdResult<*>) {
        val requestTime = requestTimes[result.network] ?: clock.timeMillis
        attempts += WaterfallNetworkAttempt(
            networkName = result.name,
            networkPlacement = result.adUnitId,
            cpm = (result as? AdResult.SuccessResult<*>)?.price ?: 0.0,
            isSuccess = result is AdResult.SuccessResult<*>,
            delta = clock.timeMillis - requestTime,
        )
    }

    @Synchronized
    override fun reportAuction(winner: AdResult.SuccessResult<*>?) {
        val impressionId = impressionId ?: return
        reportWaterfall(WaterfallInfo(impressionId, adType, attempts.toList()))
        this.impressionId = null
    }
}
