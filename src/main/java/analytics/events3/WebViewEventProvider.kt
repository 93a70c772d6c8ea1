package analytics.events3

import analytics.listener.EventListener2
import android.app.Application
import android.content.Context
import app.payload.PackageInfoHelper
import com.lorrafen.analytics.event.Event

internal class WebViewEventProvider(
    application: Application
) : EventListener2 {

    private val context: Context = application

    override fun onEvent(eventBuilder: Event.Builder) {
        // Looked up on every event rather than cached. When no package info is returned, both
        // parameters are sent as empty strings.
        val webViewPackageInfo = PackageInfoHelper.getWebViewPackageInfo(context)
        eventBuilder.param(
            webViewPackageInfo?.packageName ?: "",
            "webview_package"
        )
        eventBuilder.param(
            webViewPackageInfo?.versionName ?: "",
            "webview_version"
        )
    }
}
