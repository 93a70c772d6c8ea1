/*
 * Binds MobileFuse to the base fragment, passing the full consent status to a privacy setter and
 * adding a test-mode toggle.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.mobilefuse.sdk.MobileFuseSettings
import com.mobilefuse.sdk.video.ClickthroughBehaviour
import consent5.ConsentStatus

@Keep
internal class MobileFuseFragment(context: Context) :
    BaseAdNetworkFragment(AdNetwork.MOBILEFUSE, context) {

    override val iabConsentConsumer: (ConsentStatus) -> Unit = MobileFusePrivacySetter()

    override val enableTesting: (Boolean) -> Unit = MobileFuseTestModeSetter()

    /**
     * These MobileFuse settings are global and are set again for each new instance: CTA_ONLY video
     * clickthrough and a 5-second maximum interstitial close-button delay.
     */
    init {
        MobileFuseSettings.setVideoClickthroughBehaviour(ClickthroughBehaviour.CTA_ONLY)
        MobileFuseSettings.setMaxInterstitialCloseButtonDelayInSeconds(5F)
    }
}
