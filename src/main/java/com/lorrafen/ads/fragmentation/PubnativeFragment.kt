/*
 * Binds Pubnative to the base fragment, overriding only a HyBid test-mode toggle.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import net.pubnative.lite.sdk.HyBid

@Keep
internal class PubnativeFragment(context: Context) :
    BaseAdNetworkFragment(AdNetwork.PUBNATIVE, context) {

    override val enableTesting: (Boolean) -> Unit = PubnativeTestModeSetter()

    init {
        // One skip offset of 5 is shared by HTML and video interstitials and is set globally each
        // time an instance is built.
        val skipOffset = 5
        HyBid.setHtmlInterstitialSkipOffset(skipOffset)
        HyBid.setVideoInterstitialSkipOffset(skipOffset)
    }
}
