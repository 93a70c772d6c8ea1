/*
 * Binds Ogury to the base fragment, using the IAB consent setter for consent and log-level
 * switching for testing.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import consent5.ConsentStatus

@Keep
internal class OguryFragment(context: Context) :
    BaseAdNetworkFragment(AdNetwork.OGURY, context) {

    override val iabConsentConsumer: (ConsentStatus) -> Unit = OguryConsentSetter()

    override val enableTesting: (Boolean) -> Unit = OguryLogSetter()
}
