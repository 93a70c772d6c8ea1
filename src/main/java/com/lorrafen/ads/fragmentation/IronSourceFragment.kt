/*
 * Binds the IronSource network to the base fragment, with a boolean consent handler and an adapter
 * debug toggle.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork

@Keep
internal class IronSourceFragment(context: Context) :
    BaseAdNetworkFragment(AdNetwork.IRONSOURCE, context) {

    override val boolConsentConsumer: (Boolean) -> Unit = IronSourceConsentConsumer()

    override val enableTesting: (Boolean) -> Unit = IronSourceDebugSetter()
}
