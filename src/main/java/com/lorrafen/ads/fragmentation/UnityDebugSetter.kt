/*
 * Sets Unity Ads debug mode from the passed boolean flag.
 */
package com.lorrafen.ads.fragmentation

import com.unity3d.ads.UnityAds

internal class UnityDebugSetter : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        UnityAds.setDebugMode(value)
    }
}
