/*
 * Maps the network names MAX reports onto AdNetwork values. A name is normalised, looked up in a
 * table of aliases, and otherwise handed to AdNetwork.fromValue. MaxImpression and
 * WaterfallInfoMapper both go through resolve.
 */
package adapter.max

import ads.easyads.EasyAdsModule
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdNetwork.*
import textutil.CharFilter

internal object AdNetworkResolver {

    /**
     * Keys are matched after normalisation, so they must already be lower case and free of any
     * character CharFilter ignores. Several aliases point at one network: "fyber", "dtexchange"
     * and "inneractive" all give INNERACTIVE.
     */
    val networkByName: Map<String, AdNetwork> = mapOf(
        // Fyber
        "fyber" to INNERACTIVE,
        "dtexchange" to INNERACTIVE,
        "inneractive" to INNERACTIVE,
        // Fyber
        "inneractive_dalvavel" to INNERACTIVE_DALVAVEL,
        // AdMob
        "googleadmob" to ADMOB,
        "admob_bidding" to ADMOB,
        // Ogury
        "ogury-presage" to OGURY,
        "ogurypresage" to OGURY,
        // TikTok
        "tiktok" to TIKTOK,
        "tiktok_custom" to TIKTOK_CUSTOM,
        // Pubnative
        "pubnative" to PUBNATIVE,
        "pubnative_dalvavel" to PUBNATIVE_DALVAVEL,
        "pubnative_custom" to PUBNATIVE_CUSTOM,
        "vervehybidsdkwaterfallmediation" to PUBNATIVE_CUSTOM,
        // Amazon
        "amazon_marketplace_network" to AMAZON,
        "amazonadmarketplace" to AMAZON,
        "amazonpublisherservices" to AMAZON,
        // Facebook
        "facebook" to FACEBOOK,
        // Google Ad Manager
        "googleadmanager" to GOOGLE_AD_MANAGER,
        // Liftoff / Vungle
        "liftoffmonetize" to VUNGLE,
        "vungle" to VUNGLE,
        "vungle_custom" to VUNGLE_CUSTOM
    )

    /**
     * Convert network name to [AdNetwork]
     *
     * @suppress
     */
    @JvmStatic
    fun resolve(name: String): AdNetwork {
        // Lower-casing happens before filtering, so mixed-case input such as "GoogleAdMob" reaches
        // the lookup in lower case.
        val networkName = name
            .lowercase()
            .filterNot { char -> CharFilter.isIgnored(char) }

        // Names missing from the table fall back to fromValue with the same normalised string;
        // callers compare the result with AdNetwork.UNKNOWN.
        val network = networkByName[networkName]
            ?: AdNetwork.fromValue(networkName)

        // Logs on every call, including the repeated calls MaxImpression.create makes for a single
        // ad.
        EasyAdsModule
            .logi {
                "[MaxAdapter] Try to find network '$network'"
            }

        return network
    }
}
