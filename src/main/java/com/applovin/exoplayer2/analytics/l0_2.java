/*
 * Bundles a kind tag and two stored objects behind six callback interfaces, each forwarding to the
 * code that does the work. subscribe sends a purchase list with device info to a validation
 * server, and onProductDetailsResponse turns a billing query result into Flowable signals. apply
 * composes two checked functions, and accept routes a VAST ParseResult to one of three parsers.
 * Only accept reads kind; every other callback ignores it and relies only on the casts of first
 * and second.
 */
package com.applovin.exoplayer2.analytics;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.lorrafen.web.utils.DeviceInfoSerializer;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import app.billing4.BillingException;
import app.deviceinfo.DeviceInfo2;
import billing.products.ProductDetailsQuery;
import purchase.validation.ValidationCallback;
import purchase.validation.ValidatorClient;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.FlowableEmitter;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class l0_2 implements com.applovin.exoplayer2.l.p_2.a_2, CheckedFunction, NonNullConsumer, ProductDetailsResponseListener, FileDownloadTask.Callback, CompletableOnSubscribe {
    /**
     * Read only by accept: 5 selects the Creative parser, 6 the Icon parser, and any other value
     * the Verification parser.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public l0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // dv.d_2
    public final void subscribe(CompletableEmitter emitter) {
        ValidatorClient validatorClient = (ValidatorClient) this.first;
        List list = (List) this.second;
        Intrinsics.checkNotNullParameter(validatorClient, "this$0");
        Intrinsics.checkNotNullParameter(list, "$purchases");
        DeviceInfoSerializer deviceInfoSerializer = validatorClient.getDeviceInfo();
        // serializeNulls keeps null device fields in the body as explicit JSON nulls instead of
        // dropping the keys.
        JsonObject json = new GsonBuilder().registerTypeAdapter(DeviceInfo2.class, deviceInfoSerializer).serializeNulls().create().toJsonTree(deviceInfoSerializer.getDeviceInfo()).getAsJsonObject();
        // Purchases go through the client's own Gson rather than the builder above, and sit under
        // "purchases" beside the device fields at the top level.
        json.add("purchases", validatorClient.getGson().toJsonTree(list));
        RequestBody.Companion companion = RequestBody.Companion;
        String jsonObject = json.toString();
        Intrinsics.checkNotNullExpressionValue(jsonObject, "json.toString()");
        RequestBody create = companion.create(jsonObject, MediaType.Companion.parse("application/json; charset=utf-8"));
        // FORCE_NETWORK makes OkHttp ignore any cached response and always send the request to the
        // server.
        CacheControl cacheControl = CacheControl.FORCE_NETWORK;
        Intrinsics.checkNotNullParameter(create, "requestBody");
        Intrinsics.checkNotNullParameter(cacheControl, "cacheControl");
        Request build = new Request.Builder().url(validatorClient.getUrl()).cacheControl(cacheControl).post(create).build();
        // enqueue is asynchronous, so subscribe returns before the request finishes; the emitter
        // is handed to the callback to signal completion or error.
        validatorClient.getHttpClient().newCall(build).enqueue(new ValidationCallback(emitter));
    }

    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).b((ModelManager.TaskHandler) this.first, (Model) this.second, file);
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result) {
        List list = result.getProductDetailsList();
        FlowableEmitter emitter = (FlowableEmitter) this.first;
        ProductDetailsQuery query = (ProductDetailsQuery) this.second;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(query, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "skuDetailsList");
        // A cancelled Flowable receives nothing, not even an error.
        if (!emitter.isCancelled()) {
            // Response code 0 is the billing client's OK code; any other code becomes an error
            // built by BillingExceptionFactory. For example, code 0 with two products emits one
            // list of two and then completes.
            if (!(billingResult.getResponseCode() == 0)) {
                emitter.onError(BillingException.BillingExceptionFactory.fromCode(billingResult.getResponseCode()));
            } else {
                // The whole list is one item, so at most one onNext precedes onComplete.
                emitter.onNext(list);
                emitter.onComplete();
            }
        }
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public final Object apply(Object obj) {
        // Adds no logic of its own: both stored functions and the input go to
        // CheckedFunctionUtils.a.
        return CheckedFunctionUtils.a((CheckedFunction) this.first, (CheckedFunction) this.second, obj);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        a_2.o((b_2.a_2) this.first, (Exception) this.second, (b_2) obj);
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object obj) {
        // For example, kind 5 passes the ParseResult to CreativeParser.b with the Creative.Builder
        // and list; kind 0 falls to the default and needs first to be a Verification.Builder.
        switch (this.kind) {
            case 5:
                CreativeParser.b((Creative.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 6:
                IconParser.g((Icon.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            default:
                VerificationParser.f((Verification.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
        }
    }
}
