package analytics.enrich

import android.content.Context
import android.os.Build
import android.os.Bundle
import app.identity.AppIdentityProvider
import app.modules.AnalyticsModuleDef

internal class DefaultDeviceInfoProvider(private val context: Context) : DeviceInfoProvider {

    @Volatile
    private var adid: String? = null

    private val info: Bundle by lazy {
        Bundle().apply {
            putString("platform", "android")
            putString("os_version", Build.VERSION.RELEASE)
            putString("device_model", Build.MODEL)
            putString("app_version", context.packageManager.getPackageInfo(context.packageName, 0).versionName)
        }
    }

    init {
        // Known once the advertising id client has answered.
        AppIdentityProvider.getInstance().retryingAdvertisingId.subscribe(
            { adid = it.takeIf { id -> id.isNotEmpty() } },
            { AnalyticsModuleDef.e { "No advertising id: ${it.message}" } }
        )
    }

    override fun getAdid(): String? = adid

    override fun getStaticInfo(): Bundle = info
}
