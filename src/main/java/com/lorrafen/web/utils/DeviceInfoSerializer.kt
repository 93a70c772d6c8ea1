package com.lorrafen.web.utils

import app.deviceinfo.DeviceInfo2
import app.payload.PackageInfoHelper
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes device and app details as one flat JSON object of named fields.
 */
class DeviceInfoSerializer(private val deviceInfo: DeviceInfo2) :
        JsonSerializer<DeviceInfo2> {

    override fun serialize(
            info: DeviceInfo2,
            typeOfSrc: Type,
            context: JsonSerializationContext
    ): JsonElement {
        val emptyString = ""
        return JsonObject().also {
            // The optional ids and WebView details fall back to an empty string, so the key is
            // still written. The WebView package info is looked up once for each of its two
            // fields.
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
                    "app_version_code" to info.carrierName.value,
                    "device_density_code" to info.densityName,
                    "device_density" to info.densityDpi,
                    "ads_version" to info.sdkVersion,
                    "webview_package" to (PackageInfoHelper.getWebViewPackageInfo(info.context)?.packageName
                            ?: emptyString),
                    "webview_version" to (PackageInfoHelper.getWebViewPackageInfo(info.context)?.versionName
                            ?: emptyString),
                    "s_cnt" to info.sessionTracker.currentSession().count.toString(),
                    "installer" to (info.deviceId.value)
            ).map { entry ->
                it.addProperty(entry.key, entry.value)
            }
        }
    }
}
