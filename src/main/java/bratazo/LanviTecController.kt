/*
 * Bridges cross promo ads into the ad source interface. On construction it starts collecting the
 * promo manager's ad flow on the default dispatcher. Each value updates currentImpression and is
 * pushed to a PublishSubject. Because a PublishSubject does not replay, subscribers see only the
 * values emitted after they subscribe and must read currentImpression to get the latest one.
 */
package bratazo

import valvabex.AdEventInfo
import campaign.LanviTecAd
import io.reactivex.Observable as n_2
import io.reactivex.subjects.PublishSubject as d_2
import extensions.toOption
import helpers.getAdTypeName
import ads.impression.AdImpression
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.broadcast.NoneOption
import app.broadcast.Option
import app.broadcast.Some
import promo.CrossPromoManager

/**
 * Provides impression data of cross promo ads.
 */
internal class LanviTecController(
    infoProvider: CrossPromoManager
) : AdSource {

    /**
     * Emits the current cross promo impression data, or [NoneOption] when there is none.
     */
    private val impressions = d_2.create<Option<AdImpression>>()

    /**
     * Current impression data.
     */
    override var currentImpression: AdImpression? = null
        private set

    init {
        // Collection runs on a background dispatcher, so emissions and currentImpression updates
        // happen off the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            infoProvider.observeAd()
                .collect(ImpressionCollector())
        }
    }

    override val observeEvents: n_2<Option<AdImpression>>
        get() = impressions

    // Cross promo ads never emit events.
    @Suppress("UNCHECKED_CAST")
    override val observeState: n_2<AdEventInfo>
        get() = n_2.never()

    private inner class ImpressionCollector : FlowCollector<Option<LanviTecAd>> {

        override suspend fun emit(value: Option<LanviTecAd>) {
            when (value) {
                is Some -> {
                    val promoAd = value.value
                    val impression = LanviTecImpressionData(
                        analyticsAdType = promoAd.state.getAdTypeName(),
                        creativeId = promoAd.creativeId,
                    )
                    // The field is set before onNext, so a subscriber that reads currentImpression
                    // inside its handler sees the new value.
                    currentImpression = impression
                    impressions.onNext(impression.toOption())
                }
                is NoneOption -> {
                    // A missing ad clears the field and emits NoneOption, so observers can drop
                    // the last impression.
                    currentImpression = null
                    impressions.onNext(NoneOption)
                }
            }
        }
    }
}
