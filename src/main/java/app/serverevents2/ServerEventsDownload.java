/*
 * Fetches the server events list over HTTP and delivers it through an RxJava Single. subscribe
 * first checks the advertising id, then builds a forced-network GET with three identifying headers
 * and runs it synchronously on the client's OkHttp instance. It parses the body with the client's
 * Gson. A missing id ends the Single with an error, while a failed read or parse still succeeds,
 * with an empty events list. The ServerEventsClient passed to the constructor supplies device
 * info, the HTTP client and the Gson instance, and it is read again on every subscribe.
 */
package app.serverevents2;

import app.server.ServerEventsDto;

import com.google.gson.Gson;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Collections;

import kotlin.io.CloseableKt;

import okhttp3.CacheControl;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The server events download through the given ServerEventsClient.
 */
public final class ServerEventsDownload implements SingleOnSubscribe<ServerEventsDto> {
    private final ServerEventsClient eventsClient;

    public ServerEventsDownload(ServerEventsClient eventsClient) {
        this.eventsClient = eventsClient;
    }

    @Override
    public final void subscribe(SingleEmitter<ServerEventsDto> emitter) throws Exception {
        // Checked before any request is built, so no call goes out without an id.
        String advertisingId = eventsClient.getDeviceInfo().getAdjustAdid();
        if (advertisingId == null) {
            emitter.onError(new RuntimeException("Can't load server events: advertisingId is null"));
            return;
        }

        // FORCE_NETWORK bypasses any cached response, so every subscribe reaches the server.
        okhttp3.Request request = new okhttp3.Request.Builder().url("https://events.example/events?revision=1")
                .addHeader("X-Easy-advertising-id", advertisingId).addHeader("X-Easy-bundle-id", eventsClient.getDeviceInfo().getPackageName())
                .addHeader("X-Easy-platform", "android").cacheControl(CacheControl.FORCE_NETWORK).get().build();
        // execute() blocks the subscribing thread, and an IOException thrown here sits outside the
        // empty-result fallback and leaves subscribe.
        Response response = eventsClient.getClient().newCall(request).execute();
        Object result;
        try {
            ServerEventsDto parsed;
            try {
                Gson gson = eventsClient.getGson();
                ResponseBody body = response.body();
                String json;
                // With no body the text is empty, and Gson returns null for an empty document,
                // which the fallback below turns into an empty list.
                if (body == null || (json = body.string()) == null) {
                    json = "";
                }
                parsed = gson.fromJson(json, ServerEventsDto.class);
            } catch (Throwable th) {
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            // The response is closed on both paths: here with no cause after a successful parse,
            // above with the pending throwable before it is rethrown.
            CloseableKt.closeFinally(response, null);
            result = parsed;
        } catch (Throwable th) {
            // Anything thrown while reading, parsing or closing becomes the empty result instead of
            // propagating.
            result = null;
        }
        // A failed read or parse falls back to an empty result.
        ServerEventsDto serverEventsDto = (ServerEventsDto) result;
        emitter.onSuccess(serverEventsDto == null ? new ServerEventsDto(Collections.emptyList()) : serverEventsDto);
    }
}
