/*
 * Passes a plain boolean consent to AppLovin and ties verbose logging to the testing switch.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.lorrafen.ads.AdNetwork

@Keep
internal class ApplovinFragment(
    context: Context
) : BaseAdNetworkFragment(AdNetwork.APPLOVIN, context) {

    override val boolConsentConsumer: (Boolean) -> Unit = {
        AppLovinPrivacySettings.setHasUserConsent(it, context)
        AppLovinPrivacySettings.setDoNotSell(it.not(), context)
    }

    override val enableTesting: (Boolean) -> Unit = {
        AppLovinSdk.getInstance(context).settings.setVerboseLogging(it)
    }
}
