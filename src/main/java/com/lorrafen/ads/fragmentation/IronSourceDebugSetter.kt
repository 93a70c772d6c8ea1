/*
 * Turns IronSource adapter debug mode on or off from the passed boolean flag.
 */
package com.lorrafen.ads.fragmentation

import com.ironsource.mediationsdk.IronSource

internal class IronSourceDebugSetter : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        IronSource.setAdaptersDebug(value)
    }
}
