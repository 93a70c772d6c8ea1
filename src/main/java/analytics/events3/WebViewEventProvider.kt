/*
 * Adds the installed WebView's package name and version to each analytics event, looking them up
 * again on every call to onEvent.
 */
package analytics.events3

import events.CustomEvent
import analytics.listener.EventListener2
import android.app.Application
import android.content.Context
import app.payload.PackageInfoHelper

internal class WebViewEventProvider(
    application: Application
) : EventListener2 {

    private val context: Context = application

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        val webViewPackageInfo = PackageInfoHelper.getWebViewPackageInfo(context)
        // A null package info or null field becomes an empty string, so both keys are always
        // written.
        eventBuilder.putValue(
            webViewPackageInfo?.packageName ?: "",
            "webview_package"
        )
        eventBuilder.putValue(
            webViewPackageInfo?.versionName ?: "",
            "webview_version"
        )
    }
}
