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

import dv.w_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.pubnative.adapters.applovin.AppLovinMediationVerveCustomNetworkAdapter;
import net.pubnative.lite.sdk.HyBid;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import work.scheduling.h_2;

import app.util.android.PackageUtils;

import uw.g0_2;

/**
 * kind matters only in the one-argument invoke: 1 takes the first branch and every other value
 * takes the default.
 */
public final class n_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2, w_2, um.b_2.a_2, NonNullConsumer, HyBid.InitialisationListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public n_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // dv.w_2
    public final void b(sv.c_2.a_2 emitter) {
        VendorListFetcherImpl vendorListFetcherImpl = (VendorListFetcherImpl) this.first;
        String acceptLanguage = (String) this.second;
        uw.l_2.f(vendorListFetcherImpl, "this$0");
        uw.l_2.f(acceptLanguage, "$acceptLanguage");
        // With no network the emitter gets an error at once and no request is made.
        if (vendorListFetcherImpl.connectionManager.isNetworkAvailable()) {
            Object obj;
            try {
                OkHttpClient client = vendorListFetcherImpl.connectionManager.getClient();
                StringBuilder sb = new StringBuilder();
                Context context = vendorListFetcherImpl.context;
                uw.l_2.f(context, "context");
                // Debug builds use the test host. The vendor list path is the same for both hosts.
                sb.append(PackageUtils.isDebug(context) ? "https://consent-test.app.example" : "https://consent.app.example");
                sb.append("/api/v2/vendor_list");
                // execute() is a blocking OkHttp call, and Android forbids network access on the
                // main thread, so this must run on a background thread.
                obj = client.newCall(new Request.Builder().header("Accept-Language", acceptLanguage).url(HttpUrl.Companion_2.get(sb.toString())).get().build()).execute();
                // The response is emitted whatever its HTTP status. Only a thrown exception leads
                // to the error path below.
                emitter.b(obj);
            } catch (Throwable th) {
                // A thrown exception is wrapped into the result object so the error check below
                // can pick it up.
                obj = g0_2.E(th);
            }
            Throwable error = hw.j_2.a(obj);
            if (error != null && !emitter.f()) {
                emitter.a(error);
            }
        } else if (!emitter.f()) {
            emitter.a(new Exception("Network not available"));
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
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
        a_2.M((a_2) this.first, (an_2) this.second, (b_2) obj, flags);
    }

    @Override // um.b_2.a_2
    public Object execute() {
        h_2 taskScheduler = (h_2) this.first;
        Map map = (Map) this.second;
        // Each entry is reported with the INVALID_PAYLOD reason, passing its integer value and
        // string key. An empty map reports nothing.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            taskScheduler.i.e(((Integer) entry.getValue()).intValue(), pm.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object obj) {
        InLineParser.l((InLine.Builder) this.first, (List) this.second, (ParseResult) obj);
    }

    @Override // net.pubnative.lite.sdk.HyBid.InitialisationListener
    public void onInitialisationFinished(boolean success) {
        AppLovinMediationVerveCustomNetworkAdapter.f((AppLovinMediationVerveCustomNetworkAdapter) this.first, (MaxAdapter.OnCompletionListener) this.second, success);
    }
}
