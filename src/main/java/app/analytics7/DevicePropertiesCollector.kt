/*
 * Writes device and install details into the shared Analytics store once, when the collector is
 * constructed, and then keeps the "euid" entry in step with the identity provider. The init block
 * stores Build fields, a device-type string resource, the installer package name and the current
 * euid, each under a fixed key. putExtra takes the value first and the key second.
 */
package app.analytics7

import android.content.Context
import android.os.Build
import app.identity.AppIdentityProvider
import app.analytics6.Analytics
import app.analytics6.AnalyticsStore
import app.util.android.getInstallerPackageName2
import io.reactivex.rxkotlin.subscribeBy
import com.unity3d.player.R

internal class DevicePropertiesCollector(
    context: Context,
    euidProvider: AppIdentityProvider,
) {

    private val properties: AnalyticsStore = Analytics

    init {
        properties.putExtra(Build.DEVICE, "device_codename")
        properties.putExtra(Build.BRAND, "device_brand")
        properties.putExtra(Build.MANUFACTURER, "device_manufacturer")
        properties.putExtra(Build.MODEL, "device_model")
        properties.putExtra(context.getString(R.string.device_type), "device_type")

        val installer = context.getInstallerPackageName2()
        properties.putExtra(installer, "installer")

        val euid = euidProvider.getEuid()
        properties.putExtra(euid, "euid")

        // The first emission is skipped. Each later one either overwrites "euid" or, when it is
        // null, removes it.
        euidProvider.getUserIdFlow().skip(1L).subscribeBy(
            onNext = { userId: String? ->
                if (userId != null) {
                    properties.putExtra(userId, "euid")
                } else {
                    properties.removeExtra("euid")
                }
            }
        )
    }
}
