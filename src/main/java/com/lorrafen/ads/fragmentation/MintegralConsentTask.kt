/*
 * Captures a context and a consent flag as a no-argument task that sets Mintegral consent status
 * when it runs.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import com.mbridge.msdk.out.MBridgeSDKFactory

internal class MintegralConsentTask(
    private val context: Context,
    private val consent: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Consent true is sent as 1, false as 0.
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(
            context,
            if (consent) 1 else 0
        )
    }
}
