/*
 * Runs the consent applies GET request as a Single source. It checks connectivity through the
 * owner's connection manager, builds the request with the owner's client and app context, and
 * emits either the response or an error. The host depends on whether the app is debuggable. The
 * app id, privacy value and privacy style code are sent as headers.
 */
package app.consent3;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.util.android.PackageUtilsKt;

/**
 * Requests the consent applies data with a GET call.
 */
public final class ConsentRequest implements SingleOnSubscribe<Response> {
    public final AppliesDataSourceImpl owner;
    public final String easyAppId;
    public final int privacy;
    public final EasyPrivacyStyle privacyStyle;

    @Override
    public final void subscribe(SingleEmitter<Response> emitter) {
        if (owner.connectionManager.isNetworkAvailable()) {
            Object result;
            try {
                OkHttpClient client = owner.connectionManager.getClient();
                Request.Builder builder = new Request.Builder();
                HttpUrl.Companion companion = HttpUrl.Companion;
                StringBuilder urlBuilder = new StringBuilder();
                Context appContext = owner.appContext;
                // execute() is synchronous, so the subscribing thread blocks until the call
                // returns; privacy goes out as its decimal string (1 becomes "1") and the style as
                // its numeric code.
                result = client.newCall(builder.url(companion.get(urlBuilder.append(PackageUtilsKt.isDebuggable(appContext)
                        ? "https://consent-test.service.example" : "https://consent.service.example")
                        .append("/api/v2/applies").toString())).header("X-Easy-Eaid", easyAppId)
                        .header("X-Easy-E-Privacy", String.valueOf(privacy))
                        .header("X-Easy-E-Privacy-Style", String.valueOf(privacyStyle.getCode())).header("X-Easy-Module-Ver", "4.17.2")
                        .get().build()).execute();
                emitter.onSuccess((Response) result);
            } catch (Throwable e) {
                // Any throwable from building or executing the call is held in result, so the
                // check below routes it to onError instead of success.
                result = e;
            }
            Throwable error = result instanceof Throwable ? (Throwable) result : null;
            if (error != null) {
                emitter.onError(error);
            }
        } else {
            // With no network, no request is built and the Single fails at once.
            emitter.onError(new Exception("Network not available"));
        }
    }

    public ConsentRequest(AppliesDataSourceImpl owner, String easyAppId, int privacy, EasyPrivacyStyle privacyStyle) {
        this.owner = owner;
        this.easyAppId = easyAppId;
        this.privacy = privacy;
        this.privacyStyle = privacyStyle;
    }
}
