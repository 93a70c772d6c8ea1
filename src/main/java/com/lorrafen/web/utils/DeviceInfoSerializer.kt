/*
 * Turns a DeviceInfo2 into a flat JSON object of device, app, id and WebView properties for a
 * launch request. Every value is read from the info argument Gson passes to serialize; the
 * deviceInfo constructor property is stored but not read there. The WebView package and version
 * come from the system only on Android 8.0 and later.
 */
package com.lorrafen.web.utils

import app.deviceinfo.DeviceInfo2
import android.os.Build
import android.webkit.WebView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DeviceInfoSerializer(val deviceInfo: DeviceInfo2) :
        JsonSerializer<DeviceInfo2> {

    /**
     * Writes 26 keys with "source" fixed to "launch"; below Android 8.0, or when no WebView
     * package is reported, webview_package and webview_version are both empty strings.
     */
    override fun serialize(
            info: DeviceInfo2,
            typeOfSrc: Type,
            context: JsonSerializationContext
    ): JsonElement {
        val emptyString = ""
        // The WebView package is known from Android 8.0 (API 26) on.
        val webView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WebView.getCurrentWebViewPackage() else null
        // mapOf keeps insertion order and Gson's JsonObject keeps the order of addProperty calls,
        // so keys appear in the listed order; a repeated key would keep only its last value.
        return JsonObject().also {
            // The optional ids and WebView details fall back to an empty string, so the key is
            // still written.
            mapOf(
                    "source" to "launch",
                    "devicetype" to info.deviceType,
                    "device_codename" to info.device,
                    "device_brand" to info.brand,
                    "device_manufacturer" to info.manufacturer,
                    "device_model" to info.model,
                    "resolution_app" to info.screenSize.value,
                    "resolution_real" to info.displaySize.value,
                    "platform" to info.platform,
                    "os_version" to info.osVersion,
                    "locale" to info.locale.toString(),
                    "google_ad_id" to (info.adjustAdid ?: emptyString),
                    "instance_id" to (info.firebaseInstanceId ?: emptyString),
                    "adid" to (info.adjustIdentifier ?: emptyString),
                    "app_id" to info.packageName,
                    "app_version" to info.networkType.value,
                    "limited_ad_tracking" to info.limitAdTracking.toString(),
                    "utc_offset" to info.timezoneOffset.toString(),
                    "app_version_code" to info.carrierName.value.toString(),
                    "device_density_code" to info.densityName,
                    "device_density" to info.densityDpi,
                    "ads_version" to info.sdkVersion,
                    "webview_package" to (webView?.packageName ?: emptyString),
                    "webview_version" to (webView?.versionName ?: emptyString),
                    "s_cnt" to info.sessionTracker.currentSession.id.toString(),
                    "installer" to (info.deviceId.value)
            ).map { entry ->
                it.addProperty(entry.key, entry.value)
            }
        }
    }
}
