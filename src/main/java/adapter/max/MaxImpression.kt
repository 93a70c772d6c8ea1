/*
 * Turns a MAX ad into an impression record and adds MAX-specific fields to analytics events. The
 * factory reads the ad's network name, ids, revenue, placement and custom values, then resolves
 * the network. It swaps in Amazon placement and bidder values when the ad is from Amazon, and
 * settles an adapter type from a reported name or a per-network fallback. onEvent writes country,
 * bidder and adapter type after the base fields, plus the raw network name for unresolved
 * networks.
 */
package adapter.max

import events.CustomEvent
import ads.impression.AdImpressionImpl
import ads.impression.ImpressionId
import ads.easyads.EasyAdsModule
import animation.core.MiscUtils
import app.ads3.AdUnitType
import com.applovin.mediation.MaxAd
import com.lorrafen.ads.AdNetwork
import com.lorrafen.analytics.event.Event

/**
 * A null cpm reaches the base class as 0.0; format is both kept here and given to the base.
 */
class MaxImpression(
    val format: AdUnitType,
    impressionId: ImpressionId,
    requestStartTimestamp: Long,
    impressionTimestamp: Long,
    val adUnitId: String,
    creativeId: String,
    cpm: Double?,
    networkPlacement: String,
    val placement: String,
    network: AdNetwork,
    val networkName: String,
    val countryCode: String,
    override val dspName: String,
    val adapterType: Int
) : AdImpressionImpl(
        format,
        impressionId,
        cpm ?: 0.0,
        requestStartTimestamp,
        impressionTimestamp,
        network,
        networkPlacement,
        creativeId
    ), BidderAdInfo {

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        // Base fields are written first, so the keys put below are added after them.
        super.onEvent(eventBuilder)
        eventBuilder.putValue(countryCode, "countryCodemax")
        eventBuilder.putValue(dspName, "ad_source")
        // adapter types are numbered from 1, the event takes the zero-based ordinal
        eventBuilder.putValue(adapterType - 1, "adapter_type")
        // The raw name is written only when resolution failed, so unrecognised networks stay
        // identifiable in events.
        if (network == AdNetwork.UNKNOWN) {
            eventBuilder.putValue(networkName, "networkName")
        }
    }

    companion object MaxImpressionFactory {

        @JvmStatic
        fun create(
            ad: MaxAd,
            adType: AdUnitType,
            id: ImpressionId,
            requestStartTimestamp: Long,
            impressionTimestamp: Long,
            countryCode: String
        ): MaxImpression {
            val networkName = ad.networkName
            val network = AdNetworkResolver.resolve(networkName)
            val adUnitId = ad.adUnitId

            val creativeId = ad.creativeId

            val cpm = ad.revenue

            val placement = ad.placement

            // Amazon values are only used when the ad came from Amazon
            val networkPlacement = ad.getAdValue("amazon_price_point")
                .takeIf {
                    // Resolves the name again, so a blank price point or a non-Amazon network
                    // falls back to ad.networkPlacement.
                    !it.isNullOrBlank() && AdNetworkResolver.resolve(ad.networkName) == AdNetwork.AMAZON
                }
                ?: ad.networkPlacement

            // Same rule for the bidder: amazon_hashed_bidder_id for Amazon ads with a non-blank
            // value, otherwise dsp_name.
            val dspName = ad.getAdValue("amazon_hashed_bidder_id")
                .takeIf {
                    !it.isNullOrBlank() && AdNetworkResolver.resolve(ad.networkName) == AdNetwork.AMAZON
                }
                ?: ad.getAdValue("dsp_name")

            // adapter types are numbered 1..3
            val adapterType =
                ad.getAdValue("ad_adapter_type")
                    .let { typeName -> (1..3).find { MiscUtils.getAdTypeKey(it) == typeName } }
            // Null when ad_adapter_type equals none of the keys MiscUtils.getAdTypeKey gives for
            // 1, 2 and 3.
            if (adapterType == null) {
                EasyAdsModule.logi { "Adapter type not found" }
            }

            // Per-network fallback when no type name matched. For example, PUBNATIVE_CUSTOM gives
            // 3, VUNGLE_CUSTOM gives 2 and FACEBOOK gives 1, which onEvent reports as 2, 1 and 0.
            val additionalAdapterType =
                adapterType
                    ?: when (network) {
                        AdNetwork.PUBNATIVE_CUSTOM -> 3
                        AdNetwork.MOBILEFUSE -> 3
                        AdNetwork.TIKTOK_CUSTOM,
                        AdNetwork.OGURY_CUSTOM,
                        AdNetwork.INMOBI_CUSTOM,
                        AdNetwork.VUNGLE_CUSTOM,
                        AdNetwork.SMAATO_CUSTOM -> 2
                        AdNetwork.AMAZON -> {
                            EasyAdsModule.logi { "Adapter type for Amazon network" }
                            3
                        }
                        else -> 1
                    }
            return MaxImpression(
                format = adType,
                impressionId = id,
                requestStartTimestamp = requestStartTimestamp,
                impressionTimestamp = impressionTimestamp,
                adUnitId = adUnitId,
                creativeId = creativeId,
                cpm = cpm,
                networkPlacement = networkPlacement,
                placement = placement,
                network = network,
                networkName = networkName,
                countryCode = countryCode,
                dspName = dspName,
                adapterType = additionalAdapterType
            )
        }
    }
}
