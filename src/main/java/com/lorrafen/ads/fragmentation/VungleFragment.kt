/*
 * Binds Vungle to the base fragment with a boolean consent handler only; no testing toggle is
 * overridden.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork

@Keep
internal class VungleFragment(context: Context) :
    BaseAdNetworkFragment(AdNetwork.VUNGLE, context) {

    override val boolConsentConsumer: (Boolean) -> Unit = VungleConsentSetter()

}
