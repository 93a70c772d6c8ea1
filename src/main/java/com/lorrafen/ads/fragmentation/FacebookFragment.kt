/*
 * Sets Facebook data processing options from consent and ties debug build and test mode to the
 * testing switch.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.facebook.ads.AdSettings
import consent5.ConsentStatus

@Keep
internal class FacebookFragment(
    context: Context
) : BaseAdNetworkFragment(AdNetwork.FACEBOOK, context) {

    override val iabConsentConsumer: (ConsentStatus) -> Unit = { status ->
        if (status.isCcpaOptOut && !status.hasPartnerConsent(adNetwork.value)) {
            AdSettings.setDataProcessingOptions(
                arrayOf("LDU"),
                0,
                0
            )
        } else {
            // In every other case an empty option array replaces any earlier "LDU" setting.
            AdSettings.setDataProcessingOptions(emptyArray())
        }
    }

    override val enableTesting: (Boolean) -> Unit = {
        AdSettings.setDebugBuild(it)
        AdSettings.setTestMode(it)
    }
}
