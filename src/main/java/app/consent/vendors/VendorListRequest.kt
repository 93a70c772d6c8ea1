package app.consent.vendors

import android.content.Context
import app.gzip.NetworkClient
import app.util.android.isDebuggable
import io.reactivex.SingleEmitter
import okhttp3.Request
import okhttp3.Response

/**
 * GET /api/v2/vendor_list of the consent host (the test host in debuggable builds) in the
 * preferred [locale]. Blocking: call it off the main thread. The response goes to the emitter
 * whatever its HTTP status; no network, or a failed call, goes as an error.
 */
fun NetworkClient.requestVendorList(context: Context, locale: String, emitter: SingleEmitter<Response>) {
    if (!isNetworkAvailable()) {
        emitter.tryOnError(Exception("Network not available"))
        return
    }
    val host = if (context.isDebuggable) "https://consent-test.app.example" else "https://consent.app.example"
    val request = Request.Builder().header("Accept-Language", locale).url("$host/api/v2/vendor_list").get().build()
    runCatching { getClient().newCall(request).execute() }
        .onSuccess(emitter::onSuccess)
        .onFailure { emitter.tryOnError(it) }
}
