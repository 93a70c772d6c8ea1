/*
 * Loads AppLovin MAX rewarded ads as RxJava Singles for a mediator. loadRewarded checks init, the
 * rewarded settings and the current enabled state, and returns a ready FailResult Single when any
 * check fails; otherwise it passes a RewardedRequest to Single.create. RewardedLoadListener
 * completes such an emitter: a MAX load failure becomes a FailResult with waterfall info, and a
 * load success wraps the ad in a MaxRewardedAdapter inside a SuccessResult. Failures go through
 * onSuccess, so the Single does not error for them.
 */
package app.ads.rewarded2

import adapter.max.AppLovinAdapter
import adapter.max.MaxImpression
import adapter.max.WaterfallInfoMapper
import adapter.max.settings.AdSettings
import evtania.AdDependencies
import ads.controller.AdResult as ProviderLoadResult
import ads.impression.ImpressionId
import android.app.Activity
import app.ads.rewarded.RewardedImpressionLogger
import app.ads.rewardeddi.MaxRewardedComponent
import app.ads3.AdUnitType
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxRewardedAd
import io.reactivex.Completable
import io.reactivex.Single as t_2
import io.reactivex.SingleEmitter as u_2
import session.SessionManager
import util.holder.Clock
import util.holder.getTimeMillis
import java.util.concurrent.atomic.AtomicBoolean

public class RewardedLoader(args: MaxRewardedComponent) {
    public val elSessionTracker: Clock = args.clock
    public val sessionTracker: SessionManager = args.sessionTracker
    @JvmField
    public val countryProvider: AppLovinAdapter = args.appLovin
    public val adNetwork: AdDependencies = args.delegate
    @JvmField
    public val amazonState: AmazonBidState = args.amazonState

    public val initObservable: Completable
        get() = countryProvider.initCompletable

    public val isInitialized: Boolean
        get() = countryProvider.isInitialized()

    /**
     * True only when the adapter is initialized and the rewarded settings report enabled.
     */
    public val isEnabledNow: Boolean
        get() = isInitialized && countryProvider.config.rewarded.isEnabled()

    /**
     * The names the mediator reads this loader by: init done (isReady), may load now (canShow),
     * and the init signal.
     */
    public val isReady: Boolean
        get() = isInitialized

    public val canShow: Boolean
        get() = isEnabledNow

    public fun ready(): Completable = initObservable

    public fun loadRewarded(
        activity: Activity,
        impressionId: ImpressionId
    ): t_2<ProviderLoadResult> {
        // Read before the checks so the impression built on load carries both this start time and
        // the time the ad arrived.
        val startTime: Long = elSessionTracker.getTimeMillis()
        val settings: AdSettings = countryProvider.config.rewarded
        // Checks run in order, so the first failing one names the reason; each gives a FailResult
        // with no waterfall, and nothing is requested from MAX.
        if (!isInitialized) {
            return t_2.just(ProviderLoadResult.FailResult("Provider not initialized.", null))
        }
        if (!settings.isEnabled()) {
            return t_2.just(ProviderLoadResult.FailResult("Provider disabled.", null))
        }
        if (!isEnabledNow) {
            return t_2.just(ProviderLoadResult.FailResult("Request Rate Limited.", null))
        }
        val request = RewardedRequest(settings, activity, this, impressionId, startTime)
        return t_2.create(request)
    }

    public class RewardedLoadListener(
        public val impressionId: ImpressionId,
        public val startTime: Long,
        public val owner: RewardedLoader,
        public val rewardedAd: MaxRewardedAd,
        public val ready: AtomicBoolean,
        emitter: u_2<ProviderLoadResult>,
    ) : BaseRewardedAdListener() {

        public val callback: u_2<ProviderLoadResult> = emitter

        /**
         * Turns the MAX error into a FailResult with its message and waterfall, delivered through
         * onSuccess so subscribers see an ordinary result.
         */
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            val message: String = error.message
            val waterfall = WaterfallInfoMapper.buildWaterfallInfo(
                error.waterfall,
                impressionId,
                AdUnitType.REWARDED
            )
            val failResult = ProviderLoadResult.FailResult(message, waterfall)
            callback.onSuccess(failResult)
        }

        /**
         * Builds the impression from the loaded ad, this load's id, the start time, a fresh clock
         * reading and the adapter's country code, then wraps the same MaxRewardedAd in a
         * MaxRewardedAdapter, which sets its own listener on that ad.
         */
        override fun onAdLoaded(ad: MaxAd) {
            val type: AdUnitType = AdUnitType.REWARDED
            val impression: MaxImpression =
                MaxImpression.create(
                    ad,
                    type,
                    impressionId,
                    startTime,
                    owner.elSessionTracker.getTimeMillis(),
                    owner.countryProvider.getCountryCode()
                )
            val dependencies: AdDependencies = owner.adNetwork
            val logger = RewardedImpressionLogger(impression, dependencies)
            val tracker: SessionManager = owner.sessionTracker
            val rewarded = MaxRewardedAdapter(impression, logger, tracker, rewardedAd)
            val waterfall = WaterfallInfoMapper.buildWaterfallInfo(ad.waterfall, impressionId, type)
            val successResult = ProviderLoadResult.SuccessResult(rewarded, waterfall)
            // Clears the shared ready flag before the success is emitted.
            ready.set(false)
            callback.onSuccess(successResult)
        }
    }
}
