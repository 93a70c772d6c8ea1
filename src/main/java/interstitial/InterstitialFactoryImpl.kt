/*
 * Builds LanviTec cross-promo interstitials. It takes a promo from the provider's ad source and
 * describes it in an impression record. It then wraps both together with an event reporter that
 * does nothing.
 */
package interstitial

import app.ads3.AdUnitType
import util.holder.Clock
import com.lorrafen.ads.AdNetwork
import app.meltezo.LanviTecProviderDiImpl
import ads.impression.AdImpressionImpl
import ads.impression.ImpressionId
import lanvitec.LanviTec
import ads.analytics.NoOpAdEventReporter

internal class InterstitialFactoryImpl(
    provider: LanviTecProviderDiImpl
) : InterstitialFactory {

    private val clock: Clock = provider.calendar
    private val adSource: LanviTec = provider.lanviTec

    override fun createInterstitial(impressionId: ImpressionId): InterstitialAdImpl? {
        // When no promo is available, the caller gets null instead of an interstitial.
        val ad = adSource.asInterstitialPromo() ?: return null

        val adType = AdUnitType.INTERSTITIAL
        // The load and show times are both read now, at creation, one after the other.
        val loadTimestampMillis = clock.timeMillis
        val showTimestampMillis = clock.timeMillis
        // Revenue is zero for every impression built here.
        val revenueMicros = 0.0
        val network = AdNetwork.LANVITEC
        val creativeId = ad.creativeId

        val impression = AdImpressionImpl(
            adType = adType,
            id = impressionId,
            startTime = loadTimestampMillis,
            endTime = showTimestampMillis,
            revenue = revenueMicros,
            network = network,
            creativeId = creativeId
        )

        val stats = NoOpAdEventReporter()
        return InterstitialAdImpl(impression, stats, ad)
    }
}
