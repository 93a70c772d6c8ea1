/*
 * Adds a "sys" object with the connection type and a "device" object with the device type to the
 * given JSON, as extra sections of a request body.
 */
package ads.interstitial.ml

import ads.web.ResponseCallback
import app.deviceinfo.DeviceInfoCollector
import app.gzip.NetworkClient
import com.google.gson.JsonObject as k_2

internal class SysInfoWriter(
    private val deviceInfo: DeviceInfoCollector,
    private val connectionInfo: NetworkClient
) : ResponseCallback {

    override fun onResponse(json: k_2) {
        val sysBody = k_2().apply {
            addProperty("connection_type", connectionInfo.getConnectionType())
        }
        json.add("sys", sysBody)

        val deviceBody = k_2().apply {
            addProperty("type", deviceInfo.deviceType)
        }
        json.add("device", deviceBody)
    }
}
