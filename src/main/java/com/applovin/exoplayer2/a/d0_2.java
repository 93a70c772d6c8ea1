/*
 * Holds an int selector c and one object d, and serves ten interfaces by casting d to whatever
 * each method needs. apply(Object) uses c to pick a case. Cases 0 to 13 invoke a stored
 * one-argument function and cast its result, case 14 delegates to QuickActionManager.mapValue, and
 * any other value builds a task from a VendorListRepository2. subscribe loads server events over
 * HTTP in the same way as ServerEventsDownload, and execute schedules stored contexts. test reuses
 * c to choose between a cache check and a case-insensitive match, and the remaining methods pass d
 * to a single call.
 */
package com.applovin.exoplayer2.a;

import android.app.Application;

import app.consent.vendors.VendorListRepository2;
import app.privatra.LanviTecManager;
import app.metrics.encoders.ScheduledContext;
import app.server.ServerEventsDto;
import app.serverevents2.ServerEventsClient;

import collections.EmptyContainer;

import com.lorrafen.ads.unity.AdsPlugin;
import com.lorrafen.quickaction.QuickActionManager;
import com.google.gson.Gson;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Predicate;

import core.ActivityRecord;
import core.Outcome;
import core.ShortcutResult;

import analyticsevents.AnalyticsEventsConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import lambdas.BinaryFunction;
import lambdas.UnaryFunction;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;
import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;
import net.pubnative.lite.sdk.views.CloseableContainer;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import okhttp3.CacheControl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import operators.BiMapper;
import operators.Mapper;

import promo.settings.ConsentStatus;

import runtime.NullChecks;
import runtime.RuntimeHelpers;

import rx.Source;
import rx.Stream;
import rx.SubscribeAction;

import rxinternal.CreateSource;

import sync.SyncGuard;

import tasks.Task;
import tasks.WrappedTask;

import work.scheduling.SchedulerParams;

public final class d0_2 implements com.applovin.exoplayer2.l.p_2.a_2, SubscribeAction, BiMapper, SyncGuard.CriticalSection, Request.Body, Predicate, OnDatabaseResetListener, CloseableContainer.OnCloseListener, CloseButtonListener, Mapper {
    public final int c;
    public final Object d;

    public d0_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Cases 0 to 13 read d as a UnaryFunction, check it under the name $tmp0, invoke it on obj
        // and cast the result. A result of another type throws ClassCastException; for example, c
        // = 5 needs a Boolean.
        switch (this.c) {
            case 0: {
                UnaryFunction function = (UnaryFunction) this.d;
                NullChecks.checkParameter(function, "$tmp0");
                return (Stream) function.invoke(obj);
            }
            case 1: {
                UnaryFunction function = (UnaryFunction) this.d;
                NullChecks.checkParameter(function, "$tmp0");
                return (Source) function.invoke(obj);
            }
            case 2: {
                UnaryFunction function = (UnaryFunction) this.d;
                AdsPlugin adsPlugin = AdsPlugin.INSTANCE;
                NullChecks.checkParameter(function, "$tmp0");
                return (String) function.invoke(obj);
            }
            case 3: {
                UnaryFunction function = (UnaryFunction) this.d;
                NullChecks.checkParameter(function, "$tmp0");
                return (String) function.invoke(obj);
            }
            case 4: {
                UnaryFunction function = (UnaryFunction) this.d;
                NullChecks.checkParameter(function, "$tmp0");
                return (Source) function.invoke(obj);
            }
            case 5: {
                UnaryFunction function = (UnaryFunction) this.d;
                NullChecks.checkParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            }
            case 6: {
                UnaryFunction function = (UnaryFunction) this.d;
                NullChecks.checkParameter(function, "$tmp0");
                return (AnalyticsEventsConfig) function.invoke(obj);
            }
            case 7: {
                UnaryFunction function = (UnaryFunction) this.d;
                LanviTecManager.LanviTecFactory factory = LanviTecManager.FACTORY;
                NullChecks.checkParameter(function, "$tmp0");
                return (Source) function.invoke(obj);
            }
            case 8: {
                UnaryFunction function = (UnaryFunction) this.d;
                NullChecks.checkParameter(function, "$tmp0");
                return (String) function.invoke(obj);
            }
            case 9: {
                UnaryFunction function = (UnaryFunction) this.d;
                NullChecks.checkParameter(function, "$tmp0");
                return (Map) function.invoke(obj);
            }
            case 10: {
                UnaryFunction function = (UnaryFunction) this.d;
                NullChecks.checkParameter(function, "$tmp0");
                return (ConsentStatus) function.invoke(obj);
            }
            case 11: {
                UnaryFunction function = (UnaryFunction) this.d;
                NullChecks.checkParameter(function, "$tmp0");
                return (ShortcutResult) function.invoke(obj);
            }
            case 12: {
                UnaryFunction function = (UnaryFunction) this.d;
                NullChecks.checkParameter(function, "$tmp0");
                return (ActivityRecord) function.invoke(obj);
            }
            case 13: {
                UnaryFunction function = (UnaryFunction) this.d;
                NullChecks.checkParameter(function, "$tmp0");
                return (Stream) function.invoke(obj);
            }
            case 14:
                // The only numbered case that passes d and obj on without the $tmp0 check.
                return QuickActionManager.mapValue((UnaryFunction) this.d, obj);
            // Reached for c above 14 or below 0. Here d must be a VendorListRepository2 and obj
            // must pass the "it" check, and fetchFallback() is joined with prepareFetch(false)
            // through andThen before being wrapped.
            default: {
                VendorListRepository2 repository = (VendorListRepository2) this.d;
                NullChecks.checkParameter(repository, "this$0");
                NullChecks.checkParameter(obj, "it");
                Task task = repository.fetchFallback().andThen(repository.prepareFetch(false));
                return new WrappedTask(task);
            }
        }
    }

    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws IOException {
        ServerEventsClient eventsClient = (ServerEventsClient) this.d;
        NullChecks.checkParameter(eventsClient, "this$0");
        String advertisingId = eventsClient.deviceInfo.advertisingId;
        // A null id ends the stream through onError before any request is built.
        if (advertisingId == null) {
            emitter.onError(new RuntimeException("Can't load server events: advertisingId is null"));
            return;
        }

        okhttp3.Request request = new okhttp3.Request.Builder().url("https://events.example/events?revision=1")
                .addHeader("X-Easy-advertising-id", advertisingId).addHeader("X-Easy-bundle-id", eventsClient.deviceInfo.bundleId)
                .addHeader("X-Easy-platform", "android").cacheControl(CacheControl.FORCE_NETWORK).get().build();
        // Runs synchronously, and an IOException thrown here escapes the fallback because
        // subscribe declares it.
        Response response = eventsClient.client.newCall(request).execute();
        Object result;
        try {
            ServerEventsDto parsed;
            try {
                Gson gson = eventsClient.gson;
                ResponseBody body = response.body();
                String json;
                // A missing body is parsed as empty text, for which Gson returns null, and that
                // null also ends up as the empty container below.
                if (body == null || (json = body.string()) == null) {
                    json = "";
                }
                parsed = gson.fromJson(json, ServerEventsDto.class);
            } catch (Throwable th) {
                // closeFinally runs on both paths, with the pending throwable here and with null
                // after a successful parse.
                RuntimeHelpers.closeFinally(response, th);
                throw th;
            }
            RuntimeHelpers.closeFinally(response, null);
            result = parsed;
        } catch (Throwable th) {
            // Wrapping the throwable lets the next step tell a failure from a parsed value by
            // checking instanceof Outcome.Failure.
            result = RuntimeHelpers.failure(th);
        }
        // A failed read or parse falls back to an empty result.
        ServerEventsDto serverEventsDto = (ServerEventsDto) (!(result instanceof Outcome.Failure) ? result : null);
        emitter.onSuccess(serverEventsDto == null ? new ServerEventsDto(EmptyContainer.INSTANCE) : serverEventsDto);
    }

    @Override
    public final Object execute() {
        // Schedules every context the store loads, each with the fixed argument 1, and returns
        // null; an empty store schedules nothing.
        SchedulerParams params = (SchedulerParams) this.d;
        for (ScheduledContext context : params.store.loadContexts()) {
            params.clock.schedule(context, 1);
        }
        return null;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Reads d as a two-argument function, checks it under $tmp0 and casts the result to List;
        // c is not consulted.
        BinaryFunction function = (BinaryFunction) this.d;
        NullChecks.checkParameter(function, "$tmp0");
        return (List) function.invoke(obj, obj2);
    }

    @Override
    public final void invoke(Object obj) {
        // Ignores c and passes d on to a_2.m as the event time, together with the listener
        // argument.
        a_2.m((b_2.a_2) this.d, (b_2) obj);
    }

    @Override
    public void onClose() {
        ((HyBidInterstitialActivity) this.d).dismiss();
    }

    @Override
    public void onCloseButtonVisible() {
        VastRewardedActivity.c((VastRewardedActivity) this.d);
    }

    @Override
    public void onDatabaseReset() {
        // Passes d, cast to Application, to a static reset callback.
        HyBid.b((Application) this.d);
    }

    @Override
    public boolean test(Object obj) {
        // Shares c with apply. c = 5 runs the cache check, and any other value compares d with obj
        // ignoring case, so "Yes" matches "yes", while a null obj gives false.
        switch (this.c) {
            case 5:
                return UbCache.b((UbId) this.d, (AdMarkup) obj);
            default:
                return ((String) this.d).equalsIgnoreCase((String) obj);
        }
    }

    @Override
    public void writeTo(OutputStream outputStream) {
        // Hands the stream and the byte array stored in d to LoggingInterceptor.a.
        LoggingInterceptor.a(outputStream, (byte[]) this.d);
    }
}
