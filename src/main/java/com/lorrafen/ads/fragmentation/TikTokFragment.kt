/*
 * Binds TikTok to the base fragment, mapping the consent status onto PAGConfig GDPR and
 * do-not-sell flags.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.lorrafen.ads.AdNetwork
import consent5.ConsentStatus

@Keep
internal class TikTokFragment(context: Context) :
    BaseAdNetworkFragment(AdNetwork.TIKTOK, context) {

    override val iabConsentConsumer: (ConsentStatus) -> Unit = { consentAds ->
        if (consentAds.isGdprApplicable) {
            // This is set only when GDPR applies; otherwise no GDPR call is made.
            PAGConfig.setGDPRConsent(0)
        }

        if (consentAds.isCcpaOptOut) {
            // This runs only on CCPA opt-out: it sends 1 without partner consent for this network
            // and 0 with it.
            PAGConfig.setDoNotSell(
                if (!consentAds.hasPartnerConsent(adNetwork.value)) {
                    1
                } else {
                    0
                }
            )
        }
    }
}
