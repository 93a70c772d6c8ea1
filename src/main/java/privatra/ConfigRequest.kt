/*
 * Inputs that CallbackDispatcher reads to build and send one config POST.
 */
package privatra

import app.deviceinfo.DeviceInfoHolder


import okhttp3.OkHttpClient

internal class ConfigRequest(
    val client: OkHttpClient,
    val url: String,
    val easyAppId: String,
    val eTag: String,
    val sandboxId: String?,
    val deviceInfo: DeviceInfoHolder
)
