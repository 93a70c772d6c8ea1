/*
 * Binds Unity to the base fragment, writing consent as Unity metadata and adding a debug-mode
 * toggle.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork

@Keep
internal class UnityFragment(context: Context) :
    BaseAdNetworkFragment(AdNetwork.UNITY, context) {

    override val boolConsentConsumer: (Boolean) -> Unit = UnityMetaDataSetter(context)

    override val enableTesting: (Boolean) -> Unit = UnityDebugSetter()
}
