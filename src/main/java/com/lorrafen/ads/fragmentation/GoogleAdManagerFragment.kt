/*
 * Feeds IAB consent into Google Ad Manager request extras: the shared EmptyExtras bundle gets an
 * "npa" flag and the US privacy string each time consent arrives.
 */
package com.lorrafen.ads.fragmentation

import ads.admob.EmptyExtras
import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import consent5.ConsentStatus

@Keep
internal class GoogleAdManagerFragment(
    context: Context
) : BaseAdNetworkFragment(AdNetwork.GOOGLE_AD_MANAGER, context) {

    override val iabConsentConsumer: (ConsentStatus) -> Unit = { consentAds ->
        consentAds.apply {
            // "npa" is "0" when the network has partner consent for its value and "1" otherwise.
            val nonPersonalizedAdsValue = if (hasPartnerConsent(adNetwork.value)) "0" else "1"
            EmptyExtras.extras.apply {
                putString("npa", nonPersonalizedAdsValue)
                putString("IABUSPrivacy_String", usPrivacy)
            }
        }
    }
}
