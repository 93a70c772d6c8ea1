/*
 * Sends ad analytics events over HTTP and reports the outcome as an integer code. A single event
 * is serialized by EventSerializer and posted to the track endpoint, while a batch becomes a JSON
 * array posted to the pack endpoint. Both requests carry the app id header, plus the adid header
 * when one is present. The OkHttp client is derived from the shared network client on first use
 * and gzips requests through an added interceptor. Any exception during the call, or any status
 * outside 200..499, yields 4; otherwise the result is 0.
 */
package analytics4

import ads.controller3.AdEvent
import ads.controller3.EventSink
import analytics.ets2.EtsTrackerModule
import app.gzip.NetworkClient
import app.gzip.GzipRequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

internal class EventTrackingClient(
    private val appId: String,
    connectionManager: NetworkClient
) : EventSink {

    private val serializer = EventSerializer()

    /**
     * Built lazily, so the shared client is only copied and given the gzip interceptor on the
     * first send.
     */
    private val httpClient: Lazy<OkHttpClient> = lazy {
        connectionManager.getClient()
                .newBuilder()
                .let { builder -> builder.addInterceptor(GzipRequestInterceptor()) }
                .build()
    }

    override fun sendEvent(event: AdEvent): Int {
        val httpRequest: Request = when (event) {
            is AdEvent.SingleEvent -> {
                with(event) {

                    val json = serializer.serializeEvent(event = event.event)

                    val body = json.toRequestBody(JsonMediaType.JSON_MEDIA_TYPE)

                    val builder = Request.Builder()
                            .post(body)
                            .url("https://events.example/track")
                            .header("x-easy-appid", appId)

                    // An empty adid is left out entirely rather than sent as a blank header.
                    if (adid.isNotEmpty()) {
                        builder.header("x-easy-adid", adid)
                    }

                    builder.build()
                }
            }
            is AdEvent.BatchEvent -> {
                with(event) {
                    // Each event is serialized separately and the results are joined into an
                    // array; two events give "[{...},{...}]", and an empty batch gives "[]".
                    val json = events.joinToString(
                            separator = ",",
                            prefix = "[",
                            postfix = "]",
                            transform = { serializer.serializeEvent(event = it) }
                    )

                    val body = json.toRequestBody(JsonMediaType.JSON_MEDIA_TYPE)

                    val builder = Request.Builder()
                            .post(body)
                            .url("https://events.example/pack")
                            .header("x-easy-appid", appId)

                    if (adid.isNotEmpty()) {
                        builder.header("x-easy-adid", adid)
                    }

                    builder.build()
                }
            }
        }

        val httpResponse: Response = try {
            // execute() blocks the calling thread until the response arrives.
            httpClient.value.newCall(request = httpRequest).execute()
        } catch (e: Exception) {
            EtsTrackerModule.instance.e { "## failed to send event: ${e.message}." }
            // The early return skips the status check, so network failures get the same code as
            // server errors.
            return 4
        }

        val responseCode = httpResponse.code
        // Only the status code is read, so the response is closed at once to release the
        // connection.
        httpResponse.close()

        // Client errors count as handled: 404 returns 0, while 503 returns 4.
        return when (responseCode in 200..499) {
            true -> 0
            else -> 4
        }
    }
}
