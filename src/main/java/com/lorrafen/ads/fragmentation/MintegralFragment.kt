/*
 * Binds Mintegral to the base fragment. Each boolean consent update runs two Mintegral tasks in
 * order, consent status and then do-not-track. Both go through a helper that retries a failing
 * task on the UI thread.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.applovin.sdk.AppLovinSdkUtils
import com.lorrafen.ads.AdNetwork

@Keep
internal class MintegralFragment(context: Context) :
    BaseAdNetworkFragment(AdNetwork.MINTEGRAL, context) {

    override val boolConsentConsumer: (Boolean) -> Unit = { value ->
        safeCallOnBackgroundThread(MintegralConsentTask(context, value))
        safeCallOnBackgroundThread(MintegralDoNotTrackTask(value))
    }

    override val enableTesting: (Boolean) -> Unit = MintegralDebugSetter()

    private fun safeCallOnBackgroundThread(block: () -> Unit) {
        try {
            // The block first runs on the calling thread. Any Exception sends the same block to
            // the UI thread once.
            block()
        } catch (e: Exception) {
            AppLovinSdkUtils.runOnUiThread {
                // Force block to execute on UI thread.
                block()
            }
        }
    }
}
