package privatra

import app.deviceinfo.DeviceInfoHolder

import il.BaseRequest

import okhttp3.OkHttpClient

/**
 * An empty eTag or a null or empty sandboxId leaves that header out.
 */
internal class ConfigRequest(
    client: OkHttpClient,
    url: String,
    val easyAppId: String,
    val eTag: String,
    val sandboxId: String?,
    val deviceInfo: DeviceInfoHolder
) : BaseRequest(client = client, url = url)
