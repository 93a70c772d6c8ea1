/*
 * Turns one MAX interstitial load outcome into a LoadResult emitted on the Single. On a load, it
 * builds a MaxImpression from the start time, the current clock time and the SDK country code. It
 * then wraps that impression, with an analytics reporter, in an AppLovinInterstitial, attaches
 * waterfall info and clears the shared loading flag. On a failure, it emits a Fail holding the
 * error message and the waterfall.
 */
package ads.applovin

import adapter.max.MaxImpression
import adapter.max.WaterfallInfoMapper
import ads.analytics.AdEventReporterImpl
import ads.impression.ImpressionId
import ads.load.LoadResult
import app.ads3.AdUnitType
import ads.maxbase.SessionClock
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean

internal class AppLovinLoadListener(
    private val config: ImpressionId,
    private val startTime: Long,
    private val dependencies: AppLovinDependencies,
    private val ad: MaxInterstitialAd,
    private val loading: AtomicBoolean,
    private val callback: SingleEmitter<LoadResult>
) : SessionClock() {

    override fun onAdLoaded(maxAd: MaxAd) {
        val impression = MaxImpression.create(
            maxAd,
            AdUnitType.INTERSTITIAL,
            config,
            startTime,
            dependencies.timeSource.timeMillis,
            dependencies.sdk.countryCode
        )

        val impressionReporter = AdEventReporterImpl(impression, dependencies.analytics)

        val loadResult = LoadResult.Success(
            AppLovinInterstitial(
                impression,
                impressionReporter,
                ad
            ),
            WaterfallInfoMapper.buildWaterfallInfo(maxAd.waterfall, config, AdUnitType.INTERSTITIAL)
        )
        // The flag is reset before emitting, so a subscriber that reacts to the result already
        // sees loading as false.
        loading.set(false)

        callback.onSuccess(loadResult)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val reason: String = error.message
        // Failures are also delivered as values through onSuccess, together with the MAX
        // waterfall, so downstream never gets an error from this listener.
        val loadResult = LoadResult.Fail(reason, WaterfallInfoMapper.buildWaterfallInfo(error.waterfall, config, AdUnitType.INTERSTITIAL))

        callback.onSuccess(loadResult)
    }

}
