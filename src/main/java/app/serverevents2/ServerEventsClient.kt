/*
 * Groups the HTTP client and device info with its own Gson instance for a server events download.
 */
package app.serverevents2

import app.deviceinfo.DeviceInfo2
import com.google.gson.Gson
import okhttp3.OkHttpClient

internal class ServerEventsClient(
    val client: OkHttpClient,
    val deviceInfo: DeviceInfo2
) {

    val gson: Gson = Gson()
}
