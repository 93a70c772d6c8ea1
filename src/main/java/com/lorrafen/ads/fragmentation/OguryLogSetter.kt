/*
 * With testing on, Ogury logging is set to DEBUG level; with testing off, it is set to ERROR.
 */
package com.lorrafen.ads.fragmentation

import com.ogury.core.OguryLog

internal class OguryLogSetter : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        OguryLog.enable(if (value) OguryLog.Level.DEBUG else OguryLog.Level.ERROR)
    }
}
