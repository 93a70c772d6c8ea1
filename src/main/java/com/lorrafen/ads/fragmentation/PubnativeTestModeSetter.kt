package com.lorrafen.ads.fragmentation

import net.pubnative.lite.sdk.HyBid

/**
 * Sets HyBid test mode to the flag that is passed.
 */
internal class PubnativeTestModeSetter : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        HyBid.setTestMode(value)
    }

}
