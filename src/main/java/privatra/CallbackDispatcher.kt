/*
 * Runs one blocking HTTP POST for a config and reports the outcome to an RxJava Single. subscribe
 * takes the ConfigRequest and AtomicBoolean it was given and builds a JSON body from A/B test
 * params and from app, device, id and system details. It adds the optional headers and then
 * executes the call on the subscribing thread. The reply becomes Success with its body and ETag,
 * Idle on a 304, or an error. The AtomicBoolean is shared with CallCancelable and is cleared as
 * soon as a response arrives.
 */
package privatra

import device.getRamInfo
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.android.getLocaleTag2

/**
 * The config request's subscribe: target is the ConfigRequest and payload its AtomicBoolean.
 */
internal class CallbackDispatcher(val kind: Int,
                                  val target: Any?,
                                  val payload: Any?) :
        SingleOnSubscribe<LanviTecConfigState>
{
    override fun subscribe(emitter: SingleEmitter<LanviTecConfigState>) {
        // target must be a ConfigRequest and payload an AtomicBoolean; any other type makes these
        // casts throw.
        val configRequest = target as ConfigRequest
        val dispose = payload as AtomicBoolean
        // FORCE_NETWORK makes OkHttp skip its cache and always contact the server.
        val request = Request.Builder()
            .url(configRequest.url)
            .header("x-easy-eaid", configRequest.easyAppId)
            .cacheControl(CacheControl.FORCE_NETWORK)

        val deviceInfo = configRequest.deviceInfo
        val json = JsonObject()
        val abTests = JsonArray()
        // Without params the body still carries "ab" as an empty array. Each pair becomes one
        // object, e.g. ("x", "b") gives {"name":"x","group":"b"}.
        val params = deviceInfo.analyticsData?.getParams()
        if (params != null) {
            for ((name, group) in params) {
                val abTest = JsonObject()
                abTest.addProperty("name", name)
                abTest.addProperty("group", group)
                abTests.add(abTest)
            }
        }
        json.add("ab", abTests)

        val info = deviceInfo.deviceInfo
        val app = JsonObject()
        app.addProperty("app_version", info.networkType.value)
        app.addProperty("app_version_code", info.carrierName.value?.toString())
        app.addProperty("module_version", info.sdkVersion)
        app.addProperty("bundle_id", info.packageName)
        app.addProperty("installer", info.deviceId.value)
        app.addProperty("s_cnt", info.sessionTracker.currentSession.id)
        app.addProperty("s_ver_cnt", info.sessionTracker.currentSession.vid)
        json.add("app", app)

        val device = JsonObject()
        device.addProperty("brand", info.brand)
        device.addProperty("codename", info.device)
        device.addProperty("manufacturer", info.manufacturer)
        device.addProperty("model", info.model)
        device.addProperty("density", info.densityDpi)
        device.addProperty("platform", info.platform)
        device.addProperty("type", info.deviceType)
        device.addProperty("screen_resolution", info.screenSize.value)
        val memoryInfo = info.context.getRamInfo()
        // Integer division truncates, so a value of 3,999,999,999 is sent as 3999.
        device.addProperty("ram_available", memoryInfo.available / 1000000L)
        device.addProperty("ram_total", memoryInfo.total / 1000000L)
        // Booleans are sent as 1 or 0, here and for limited_ad_tracking, not as JSON true or
        // false.
        device.addProperty("ram_is_low", if (memoryInfo.isLowMemory) 1 else 0)
        json.add("device", device)

        val externalIds = JsonObject()
        externalIds.addProperty("adid", info.adjustIdentifier)
        externalIds.addProperty("advertising_id", info.adjustAdid)
        externalIds.addProperty("installation_id", info.firebaseInstanceId)
        json.add("external_ids", externalIds)

        val sys = JsonObject()
        sys.addProperty("limited_ad_tracking", if (info.limitAdTracking) 1 else 0)
        sys.addProperty("locales", info.context.getLocaleTag2())
        sys.addProperty("os_version", info.osVersion)
        sys.addProperty("utc_offset", info.timezoneOffset.toString())
        json.add("sys", sys)

        val data = json.toString()
        // Headers added after this line still apply, because the request is only built at the
        // newCall below.
        request.post(data.toRequestBody("application/json".toMediaType()))

        // An empty ETag sends no header, and a null or empty sandbox id is skipped the same way.
        if (configRequest.eTag.isNotEmpty()) {
            request.header(name = "x-easy-etag", value = configRequest.eTag)
        }

        if (configRequest.sandboxId.isNullOrEmpty().not()) {
            request.header(name = "x-easy-sandbox-id", value = configRequest.sandboxId!!)
        }

        val call = configRequest.client.newCall(request.build())
        // Registered before execute, so a dispose while the request is in flight cancels it.
        emitter.setCancellable(CallCancelable(dispose, call))
        runCatching {
            call.execute().use { response ->
                dispose.set(false)

                // isSuccessful covers codes 200 to 299, so a 304 never matches the first branch,
                // and a 2xx reply without a body falls to the error branch.
                when {
                    response.isSuccessful && response.body != null -> {
                        // A missing ETag header gives an empty string, not null.
                        val etag = response.header("x-easy-etag").orEmpty()
                        val body = response.body!!.string()
                        emitter.onSuccess(LanviTecConfigState.Success(config = body, eTag = etag))
                    }

                    response.code == 304 -> {
                        emitter.onSuccess(LanviTecConfigState.Idle)
                    }

                    else -> {
                        // For example, a 500 reply becomes ConfigRequestException with code 500
                        // and the server's status message.
                        emitter.onError(ConfigRequestException(code = response.code, message = response.message))
                    }
                }
            }
        }.onFailure {
            // Network failures and exceptions thrown while handling the response both end here.
            // A call cancelled by a dispose ends here too, with no subscriber left to tell.
            if (emitter.isDisposed) return@onFailure
            // When the Single is not disposed, a cancelled call, an IOException or a failure while
            // reading the body reaches the subscriber as that raw Throwable, not as a
            // ConfigRequestException.
            emitter.onError(it)
        }
    }
}
