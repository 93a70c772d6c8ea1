package privatra

import android.database.sqlite.SQLiteDatabase

import app.metrics.encoders.EventContext

import device.MemoryUtils

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.model.Companion
import com.smaato.sdk.video.vast.model.Creative
import com.smaato.sdk.video.vast.parser.CompanionParser
import com.smaato.sdk.video.vast.parser.CreativeParser
import com.smaato.sdk.video.vast.parser.InLineParser
import com.smaato.sdk.video.vast.parser.ParseResult

import dv.AdLoadAction

import java.util.concurrent.atomic.AtomicBoolean

import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity
import net.pubnative.lite.sdk.utils.URLValidator

import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import app.util.android.LocaleUtils

import sv.SingleCreation

import tm.EventStore

/**
 * One class serves several callback interfaces; target and payload are cast per method, so callers
 * must pass the types that method expects or a ClassCastException follows.
 */
internal class CallbackDispatcher(val kind: Int,
                                  val target: Any?,
                                  val payload: Any?) :
        AdLoadAction, EventStore.Function,
        NonNullConsumer<Any?>,
        URLValidator.URLValidatorListener
{

    // Reports whether at least one event row exists for the context; false when the context has no
    // id.
    override fun apply(database: Any?): Any? {
        val store = target as EventStore
        val context = payload as EventContext
        val contextId = EventStore.getContextId(database as SQLiteDatabase, context)
        if (contextId == null) {
            return false
        }
        val cursor = store.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(contextId.toString()))
        // The cursor is closed even if moveToNext throws.
        return try {
            cursor.moveToNext()
        } finally {
            cursor.close()
        }
    }

    // Posts the device JSON and completes the emitter with Success, Idle on 304, or an error.
    override fun subscribe(emitter: SingleCreation.Emitter) {
        val configRequest = target as ConfigRequest
        val dispose = payload as AtomicBoolean
        val request = Request.Builder()
            .url(configRequest.url)
            .header("x-easy-eaid", configRequest.easyAppId)
            .cacheControl(CacheControl.FORCE_NETWORK)

        val deviceInfo = configRequest.deviceInfo
        val json = JsonObject()
        val abTests = JsonArray()
        val params = deviceInfo.abTestConfig?.params
        if (params != null) {
            for ((name, group) in params) {
                val abTest = JsonObject()
                abTest.addProperty("name", name)
                abTest.addProperty("group", group)
                abTests.add(abTest)
            }
        }
        // The ab array is always sent, empty when there are no params.
        json.add("ab", abTests)

        val info = deviceInfo.info
        val app = JsonObject()
        app.addProperty("app_version", info.appVersion)
        app.addProperty("app_version_code", info.appVersionCode)
        app.addProperty("module_version", info.moduleVersion)
        app.addProperty("bundle_id", info.bundleId)
        app.addProperty("installer", info.installer)
        app.addProperty("s_cnt", info.sessions.getCounts().sessionCount)
        app.addProperty("s_ver_cnt", info.sessions.getCounts().versionSessionCount)
        json.add("app", app)

        val device = JsonObject()
        device.addProperty("brand", info.brand)
        device.addProperty("codename", info.codename)
        device.addProperty("manufacturer", info.manufacturer)
        device.addProperty("model", info.model)
        device.addProperty("density", info.density)
        device.addProperty("platform", info.platform)
        device.addProperty("type", info.deviceType)
        device.addProperty("screen_resolution", info.screenResolution)
        val memoryInfo = MemoryUtils.getMemoryInfo(info.context)
        // Integer division by 1,000,000, e.g. 2,500,000,000 becomes 2500; the remainder is
        // dropped.
        device.addProperty("ram_available", memoryInfo.available / 1000000L)
        device.addProperty("ram_total", memoryInfo.total / 1000000L)
        // Booleans are sent as 1 or 0, not true or false.
        device.addProperty("ram_is_low", if (memoryInfo.isLow) 1 else 0)
        json.add("device", device)

        val externalIds = JsonObject()
        externalIds.addProperty("adid", info.adid)
        externalIds.addProperty("advertising_id", info.advertisingId)
        externalIds.addProperty("installation_id", info.installationId)
        json.add("external_ids", externalIds)

        val sys = JsonObject()
        sys.addProperty("limited_ad_tracking", if (info.limitAdTracking) 1 else 0)
        sys.addProperty("locales", LocaleUtils.getLocales(info.context))
        sys.addProperty("os_version", info.osVersion)
        sys.addProperty("utc_offset", info.utcOffset.toString())
        json.add("sys", sys)

        val data = json.toString()
        request.post(data.toRequestBody("application/json".toMediaType()))

        // Sent only when non-empty; a 304 reply is handled as Idle below.
        if (configRequest.eTag.isNotEmpty()) {
            request.header(name = "x-easy-etag", value = configRequest.eTag)
        }

        // Header added only for a non-null, non-empty id.
        if (configRequest.sandboxId.isNullOrEmpty().not()) {
            request.header(name = "x-easy-sandbox-id", value = configRequest.sandboxId!!)
        }

        // execute blocks the calling thread until a response or failure.
        val call = configRequest.client.newCall(request.build())
        runCatching {
            call.execute().use { response ->
                dispose.set(false)

                when {
                    // Success needs a 2xx code and a body; a missing ETag header becomes an empty
                    // string.
                    response.isSuccessful && response.body != null -> {
                        val etag = response.header("x-easy-etag").orEmpty()
                        // Read inside use, before the response is closed.
                        val body = response.body!!.string()
                        emitter.onSuccess(ConfigResponse.Success(config = body, eTag = etag))
                    }

                    response.code == 304 -> {
                        emitter.onSuccess(ConfigResponse.Idle)
                    }

                    else -> {
                        // Any other code, including non-304 redirects, becomes a
                        // ConfigRequestException.
                        emitter.onError(ConfigRequestException(code = response.code, message = response.message))
                    }
                }
            }
        }.onFailure {
            // Network failures and exceptions thrown while handling the response both end here.
            emitter.onError(it)
        }

        emitter.setCancellable(CallCancelable(dispose, call))
    }

    // kind picks the parser: 2 companion, 3 creative, any other value in-line; t must be a
    // ParseResult.
    override fun accept(t: Any?) {
        when (kind) {
            2 -> {
                CompanionParser.c(
                        (target as Companion.Builder),
                        (payload as MutableList<*>),
                        t as ParseResult<Any?>
                )

                return
            }

            3 -> {
                CreativeParser.d(
                        (target as Creative.Builder),
                        (payload as MutableList<*>),
                        t as ParseResult<Any?>
                )

                return
            }

            else -> {
                InLineParser.d(
                        (target as MutableList<*>),
                        (payload as MutableList<*>),
                        t as ParseResult<Any?>
                )

                return
            }
        }
    }



    override fun isValidURL(isValid: Boolean) {
        HyBidRewardedActivity.a(
                (target as HyBidRewardedActivity),
                (payload as String),
                isValid
        )
    }

}
