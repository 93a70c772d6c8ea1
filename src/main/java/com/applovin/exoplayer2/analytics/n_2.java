/*
 * Packs a kind tag and two objects behind several callback interfaces. subscribe fetches the
 * consent vendor list over HTTP into a Single. execute records dropped-event counts, and the
 * remaining callbacks forward the stored objects to listener, VAST-parser or mediation-adapter
 * methods. Only the one-argument invoke reads kind.
 */
package com.applovin.exoplayer2.analytics;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.content.Context;

import app.consent.vendors.VendorListFetcherImpl;

import com.applovin.exoplayer2.an_2;
import com.applovin.mediation.adapter.MaxAdapter;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import com.google.android.datatransport.runtime.scheduling.EventUploader;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.pubnative.adapters.applovin.AppLovinMediationVerveCustomNetworkAdapter;
import net.pubnative.lite.sdk.HyBid;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

import sync.SyncGuard;

import app.util.android.PackageUtilsKt;


public final class n_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2, SingleOnSubscribe<Response>, SyncGuard.CriticalSection, NonNullConsumer, HyBid.InitialisationListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public n_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // dv.w_2
    public final void subscribe(SingleEmitter<Response> emitter) {
        VendorListFetcherImpl vendorListFetcherImpl = (VendorListFetcherImpl) this.first;
        String acceptLanguage = (String) this.second;
        Intrinsics.checkNotNullParameter(vendorListFetcherImpl, "this$0");
        Intrinsics.checkNotNullParameter(acceptLanguage, "$acceptLanguage");
        if (vendorListFetcherImpl.getConnectionManager().isNetworkAvailable()) {
            Object obj;
            try {
                OkHttpClient client = vendorListFetcherImpl.getConnectionManager().getClient();
                StringBuilder sb = new StringBuilder();
                Context context = vendorListFetcherImpl.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // The host depends on whether the app is debuggable: debuggable builds use the
                // test host and others the production host, with the same path appended.
                sb.append(PackageUtilsKt.isDebuggable(context) ? "https://consent-test.app.example" : "https://consent.app.example");
                sb.append("/api/v2/vendor_list");
                // execute() blocks the subscribing thread until a response arrives; a non-2xx
                // status still goes to onSuccess, since only thrown exceptions reach onError.
                obj = client.newCall(new Request.Builder().header("Accept-Language", acceptLanguage).url(HttpUrl.Companion.get(sb.toString())).get().build()).execute();
                emitter.onSuccess((Response) obj);
            } catch (Throwable th) {
                // Reusing obj for the Throwable lets the check below tell failure from success by
                // type alone.
                obj = th;
            }
            Throwable error = obj instanceof Throwable ? (Throwable) obj : null;
            // Skips onError once the subscriber is gone; if onSuccess itself threw, the emitter is
            // already disposed and that error is dropped.
            if (error != null && !emitter.isDisposed()) {
                emitter.onError(error);
            }
        } else if (!emitter.isDisposed()) {
            emitter.onError(new Exception("Network not available"));
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        // Kind 1 selects a_2.d0 with a com.applovin.exoplayer2.g.a_2; any other kind selects
        // a_2.h0 with an h.m, so second must match.
        switch (this.kind) {
            case 1:
                a_2.d0((b_2.a_2) this.first, (com.applovin.exoplayer2.g.a_2) this.second, (b_2) obj);
                return;
            default:
                a_2.h0((b_2.a_2) this.first, (com.applovin.exoplayer2.h.m) this.second, (b_2) obj);
                return;
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.b_2
    public void invoke(Object obj, com.applovin.exoplayer2.l.m flags) {
        // Two-argument form: first is cast to a_2 itself, not b_2.a_2, and the flags pass through
        // unchanged.
        a_2.M((a_2) this.first, (an_2) this.second, (b_2) obj, flags);
    }

    @Override // um.b_2.a_2
    public Object execute() {
        EventUploader taskScheduler = (EventUploader) this.first;
        Map map = (Map) this.second;
        // Each entry maps a string key to a count. For example, {"k"=3} records 3 drops for "k",
        // all with reason INVALID_PAYLOD.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            taskScheduler.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), pm.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
        }
        // The critical section has no result value, so it returns null.
        return null;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object obj) {
        // Ignores kind: every call goes to InLineParser.l.
        InLineParser.l((InLine.Builder) this.first, (List) this.second, (ParseResult) obj);
    }

    @Override // net.pubnative.lite.sdk.HyBid.InitialisationListener
    public void onInitialisationFinished(boolean success) {
        AppLovinMediationVerveCustomNetworkAdapter.f((AppLovinMediationVerveCustomNetworkAdapter) this.first, (MaxAdapter.OnCompletionListener) this.second, success);
    }
}
