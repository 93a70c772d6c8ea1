/*
 * Feeds IAB consent into the AdMob request extras: the shared AdMobExtras bundle gets an "npa"
 * flag and the US privacy string each time consent arrives.
 */
package com.lorrafen.ads.fragmentation

import ads.admob.AdMobExtras
import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import consent5.ConsentStatus

@Keep
internal class AdMobFragment(
    context: Context
) : BaseAdNetworkFragment(AdNetwork.ADMOB, context) {

    override val iabConsentConsumer: (ConsentStatus) -> Unit = { consentAds ->
        consentAds.apply {
            // "npa" is "0" when the network has partner consent for its value and "1" otherwise,
            // so missing consent means non-personalized ads.
            val nonPersonalizedAdsValue = if (hasPartnerConsent(adNetwork.value)) "0" else "1"
            AdMobExtras.extras.apply {
                putString("npa", nonPersonalizedAdsValue)
                putString("IABUSPrivacy_String", usPrivacy)
            }
        }
    }
}
