/*
 * Converts MAX waterfall data into the app's WaterfallInfo. Each network MAX actually tried
 * becomes one attempt with a resolved name, placement, success flag and latency. A null waterfall
 * yields an empty attempt list rather than failing.
 */
package adapter.max

import ads.impression.ImpressionId
import ads.waterfall.WaterfallInfo
import ads.waterfall.WaterfallNetworkAttempt
import app.ads3.AdUnitType
import app.util.scaleUp
import com.applovin.mediation.MaxAdWaterfallInfo
import com.applovin.mediation.MaxNetworkResponseInfo.AdLoadState
import com.lorrafen.ads.AdNetwork

internal object WaterfallInfoMapper {

    @JvmStatic
    fun buildWaterfallInfo(
        waterfall: MaxAdWaterfallInfo?,
        impressionId: ImpressionId,
        adType: AdUnitType
    ): WaterfallInfo {
        val loadedAd = waterfall?.loadedAd
        // The loaded ad's revenue, passed through scaleUp, is the single cpm given to every
        // attempt, failed ones included; it is 0.0 when nothing loaded.
        val cpm = if (waterfall != null && loadedAd != null) {
            loadedAd.revenue.scaleUp()
        } else {
            0.0
        }

        val networkResponses = waterfall?.networkResponses
        val attempts =
            if (networkResponses == null) {
                listOf()
            } else {
                // Networks MAX skipped are dropped; failed loads stay in the list with isSuccess
                // false.
                networkResponses
                    .filterNot { networkInfo ->
                        networkInfo.adLoadState == AdLoadState.AD_LOAD_NOT_ATTEMPTED
                    }
                    .map { networkInfo ->
                        val providerName = networkInfo.mediatedNetwork.name.ifEmpty {
                            // Used only when the mediated network's name is empty; a missing
                            // credential gives an empty name.
                            networkInfo.credentials.getString("network_name")
                                .orEmpty()
                        }
                        val network = AdNetworkResolver.resolve(providerName)
                        // Known networks are reported by their AdNetwork value and unknown ones by
                        // the raw name, so "vungle" gives VUNGLE's value while an unmatched name
                        // is kept as is.
                        val providerNameEx = when {
                            network == AdNetwork.UNKNOWN -> null
                            else -> network.value
                        } ?: providerName

                        @Suppress("SpellCheckingInspection")
                        val placement = networkInfo.credentials
                            .getString("placement_id")
                            .orEmpty()

                        WaterfallNetworkAttempt(
                            networkName = providerNameEx,
                            networkPlacement = placement,
                            cpm = cpm,
                            isSuccess = networkInfo.adLoadState == AdLoadState.AD_LOADED,
                            delta = networkInfo.latencyMillis
                        )
                    }
            }

        return WaterfallInfo(
            adType = adType,
            impressionId = impressionId,
            networkAttempts = attempts
        )
    }
}
