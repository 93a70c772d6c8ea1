/*
 * Sets MobileFuse's global test mode to the passed boolean flag.
 */
package com.lorrafen.ads.fragmentation

import com.mobilefuse.sdk.MobileFuseSettings

internal class MobileFuseTestModeSetter : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        MobileFuseSettings.setTestMode(value)
    }
}
