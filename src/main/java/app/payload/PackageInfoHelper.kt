package app.payload

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.webkit.WebView

/**
 * Package lookups for analytics payloads.
 */
object PackageInfoHelper {

    /**
     * The package of the WebView implementation that this app's WebViews load, or null when none
     * is set up yet or the platform (before API 26) does not tell.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getWebViewPackageInfo(context: Context): PackageInfo? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WebView.getCurrentWebViewPackage() else null
}
