package analytics.enrich

import android.content.Context
import android.os.Build
import android.os.Bundle
import app.identity.AppIdentityProvider

internal class DefaultDeviceInfoProvider(private val context: Context) : DeviceInfoProvider {

    private val info: Bundle by lazy {
        Bundle().apply {
            putString("platform", "android")
            putString("os_version", Build.VERSION.RELEASE)
            putString("device_model", Build.MODEL)
            putString("app_version", context.packageManager.getPackageInfo(context.packageName, 0).versionName)
        }
    }

    override fun getAdid(): String? = AppIdentityProvider.getInstance().advertisingId.takeIf { it.isNotEmpty() }

    override fun getStaticInfo(): Bundle = info
}
