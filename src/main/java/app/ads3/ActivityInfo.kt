package app.ads3

import android.app.Activity

/**
 * Tells the activities that show ads (the SDK's own and the ad networks') from the game's own.
 */
internal object ActivityInfo {

    private val adPackages = listOf(
        "com.lorrafen.ads.", "com.applovin.", "com.google.android.gms.ads.", "io.bidmachine.",
        "com.inmobi.", "com.amazon.device.ads.", "net.pubnative.", "com.mobilefuse.", "com.ironsource.",
        "com.smaato.", "com.mbridge.", "com.facebook.ads.",
    )

    fun isAdActivity(activity: Activity): Boolean =
        adPackages.any { activity.javaClass.name.startsWith(it) }
}
