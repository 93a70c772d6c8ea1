package com.lorrafen.ads.fragmentation

import net.pubnative.lite.sdk.HyBid

/**
 * Turns HyBid test mode on for every call, whatever flag is passed.
 */
internal class PubnativeTestModeSetter : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        HyBid.setTestMode(true)
    }

}
