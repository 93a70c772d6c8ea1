/*
 * Turns Mintegral's debug switch on or off, posting the call through AppLovin's UI-thread helper
 * instead of making it on the caller's thread.
 */
package com.lorrafen.ads.fragmentation

import com.applovin.sdk.AppLovinSdkUtils
import com.mbridge.msdk.out.MBridgeSDKFactory

internal class MintegralDebugSetter : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        AppLovinSdkUtils.runOnUiThread {
            MBridgeSDKFactory.getMBridgeSDK().setDebugSwitch(value)
        }
    }
}
