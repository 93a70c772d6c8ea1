package app.analytics7

import android.content.Context
import android.os.Build
import app.identity.AppIdentityProvider
import app.analytics6.Analytics
import app.analytics6.AnalyticsStore
import app.util.android.PackageUtils
import com.unity3d.player.R

class DevicePropertiesCollector(
    context: Context,
    euidProvider: AppIdentityProvider,
) {

    private val properties: AnalyticsStore = Analytics.instance

    init {
        // putExtra takes the value first and the key second.
        properties.putExtra(Build.DEVICE, "device_codename")
        properties.putExtra(Build.BRAND, "device_brand")
        properties.putExtra(Build.MANUFACTURER, "device_manufacturer")
        properties.putExtra(Build.MODEL, "device_model")
        properties.putExtra(context.getString(R.string.device_type), "device_type")

        val installer = PackageUtils.getInstallerPackageName2(context)
        properties.putExtra(installer, "installer")

        val euid = euidProvider.getEuid()
        properties.putExtra(euid, "euid")

        // Later user ids overwrite the euid set above, and a null id removes the key entirely.
        cw.a_2.h(
            euidProvider.getUserIdFlow().w(1L),
            null,
            { userId: String? ->
                if (userId != null) {
                    properties.putExtra(userId, "euid")
                } else {
                    properties.removeExtra("euid")
                }
            },
            3
        )
    }
}
