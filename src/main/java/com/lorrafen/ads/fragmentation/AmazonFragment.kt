/*
 * Applies consent and test settings for Amazon: the IAB consumer copies the TCF string into
 * DefaultStrings.placeholder, and the testing switch turns test mode and logging on or off
 * together.
 */
package com.lorrafen.ads.fragmentation

import ads.admob.DefaultStrings
import android.content.Context
import androidx.annotation.Keep
import com.amazon.device.ads.AdRegistration
import com.lorrafen.ads.AdNetwork
import consent5.ConsentStatus

@Keep
internal class AmazonFragment(
    context: Context
) : BaseAdNetworkFragment(AdNetwork.AMAZON, context) {

    override val iabConsentConsumer: (ConsentStatus) -> Unit = {
        DefaultStrings.placeholder = it.tcfString ?: ""
    }

    override val enableTesting: (Boolean) -> Unit = {
        AdRegistration.enableTesting(it)
        AdRegistration.enableLogging(it)
    }
}
