/*
 * No-argument task that sets Mintegral do-not-track to the negation of the captured consent flag.
 */
package com.lorrafen.ads.fragmentation

import com.mbridge.msdk.out.MBridgeSDKFactory

internal class MintegralDoNotTrackTask(private val consent: Boolean) : () -> Unit {
    override fun invoke() {
        MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(!consent)
    }
}
