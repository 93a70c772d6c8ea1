/*
 * Passes one boolean consent flag to IronSource's global settings.
 */
package com.lorrafen.ads.fragmentation

import com.ironsource.mediationsdk.IronSource

internal class IronSourceConsentConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        IronSource.setConsent(value)
        // The value is inverted: consent true sends "false", consent false sends "true".
        IronSource.setMetaData("do_not_sell", if (value) "false" else "true")
    }

}
