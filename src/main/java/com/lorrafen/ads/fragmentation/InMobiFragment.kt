/*
 * Sets only the testing hook for InMobi: true raises the SDK log level to DEBUG, false lowers it
 * to ERROR; consent hooks stay null from the base.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.inmobi.sdk.InMobiSdk

@Keep
internal class InMobiFragment(
    context: Context
) : BaseAdNetworkFragment(AdNetwork.INMOBI, context) {

    override val enableTesting: (Boolean) -> Unit = {
        InMobiSdk.setLogLevel(
            when (it) {
                true -> InMobiSdk.LogLevel.DEBUG
                false -> InMobiSdk.LogLevel.ERROR
            }
        )
    }
}
