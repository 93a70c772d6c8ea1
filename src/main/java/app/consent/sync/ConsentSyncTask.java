/*
 * Posts a consent sync request as an RxJava Single. On subscribe it checks network availability,
 * builds a POST with installation, advertising, app and privacy headers, and serializes the DTO to
 * JSON with Gson. It then executes the call synchronously on the subscribing thread. Any HTTP
 * response is emitted as success, and any throwable, including the no-network case, is emitted as
 * error. The owner supplies the connection manager, context and Gson instance.
 */
package app.consent.sync;

import com.lorrafen.consent2.sync.dto.SyncRequestDto;

import app.util.android.PackageUtilsKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentSyncTask implements SingleOnSubscribe<Response> {
    public final SyncHttpClient owner;
    public final String instanceId;
    public final String adid;
    public final String easyAppId;
    public final int privacyFlag;
    public final SyncRequestDto dto;

    public ConsentSyncTask(SyncHttpClient owner, String instanceId, String adid, String easyAppId, int privacyFlag, SyncRequestDto dto) {
        this.owner = owner;
        this.instanceId = instanceId;
        this.adid = adid;
        this.easyAppId = easyAppId;
        this.privacyFlag = privacyFlag;
        this.dto = dto;
    }

    @Override
    public final void subscribe(SingleEmitter<Response> emitter) {
        // Holds either the Response or the caught Throwable, so exactly one of onSuccess or
        // onError is called below.
        Object result;
        SyncHttpClient syncClient = owner;
        String instanceId = this.instanceId;
        String adid = this.adid;
        String easyAppId = this.easyAppId;
        int privacy = privacyFlag;
        SyncRequestDto dto = this.dto;
        Intrinsics.checkNotNullParameter(syncClient, "this$0");
        Intrinsics.checkNotNullParameter(instanceId, "$instanceId");
        Intrinsics.checkNotNullParameter(adid, "$adid");
        Intrinsics.checkNotNullParameter(easyAppId, "$easyAppId");
        Intrinsics.checkNotNullParameter(dto, "$dto");
        try {
            // Without a network the request is never attempted; the thrown exception is caught
            // below and becomes the Single's error.
            if (syncClient.connectionManager.isNetworkAvailable()) {
                OkHttpClient httpClient = syncClient.connectionManager.getClient();
                Intrinsics.checkNotNullParameter(syncClient.context, "context");
                // Debuggable builds post to the test host and other builds to the production host,
                // both on the same path. The privacy flag is sent as its decimal string, so 1
                // becomes "1".
                Request.Builder request = new Request.Builder().header("X-Easy-Installation-Id", instanceId).header("X-Easy-Advertising-Id", adid).header("X-Easy-Eaid", easyAppId).header("X-Easy-E-Privacy", String.valueOf(privacy)).header("X-Easy-Module-Ver", "4.17.2").url(HttpUrl.Companion.get((PackageUtilsKt.isDebuggable(syncClient.context) ? "https://consent-test.sync.example" : "https://consent.sync.example") + "/api/v2/applies"));
                String json = syncClient.gson.toJson(dto, SyncRequestDto.class);
                Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(dto, SyncRequestDto::class.java)");
                // execute blocks the subscribing thread until the server answers or the call
                // fails. OkHttp throws only for transport failures, not for HTTP error codes.
                result = httpClient.newCall(request.post(RequestBody.Companion.create(json, MediaType.Companion.parse("application/json"))).build()).execute();
            } else {
                throw new Exception("Network not available");
            }

        } catch (Throwable error) {
            // Catching Throwable rather than Exception also routes Errors into the emitter instead
            // of letting them escape subscribe.
            result = error;
        }
        // A Response is emitted whatever its HTTP status, so a 500 still arrives as success. The
        // caller has to check the code and close the body.
        if (!(result instanceof Throwable)) {
            emitter.onSuccess((Response) result);
        }
        Throwable exceptionOrNull = result instanceof Throwable ? (Throwable) result : null;
        if (exceptionOrNull != null) {
            emitter.onError(exceptionOrNull);
        }
    }
}
