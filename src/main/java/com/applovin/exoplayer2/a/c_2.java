/*
 * Packs an int c and two objects d and e into one callback that serves six unrelated interfaces.
 * Each method casts d and e to the types its target needs and forwards them, so an instance works
 * only through the interface it was built for, and a mismatched cast throws ClassCastException. c
 * matters only in accept and invoke, where it picks the target.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import app.metrics.encoders.DeliveryContext;

import com.applovin.exoplayer2.ak_2;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.mobilefuse.sdk.AdController;
import com.mobilefuse.sdk.fullscreen.BaseContentController;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import sync.SyncGuard;

import com.google.android.datatransport.runtime.scheduling.EventUploader;

public final class c_2 implements com.applovin.exoplayer2.l.p_2.a_2, ViewIndexingTrigger.OnShakeListener,
        AdController.FullscreenAdBridge, com.applovin.impl.sdk.utils.b_2.a_2, SyncGuard.CriticalSection, NonNullConsumer {
    public final Object e;
    public final Object d;
    public final int c;

    public c_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    /**
     * Fails with ClassCastException unless d is an EventUploader and e a DeliveryContext.
     */
    @Override
    public Object execute() {
        EventUploader task = (EventUploader) this.d;
        DeliveryContext context = (DeliveryContext) this.e;
        return task.eventStore.hasPendingEventsFor(context);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // The created activity is cast to the waterfall list activity, so any other activity type
        // fails here.
        d_2.d((com.applovin.impl.mediation.debugger.b.a.a_2) this.d, (com.applovin.impl.sdk.o_2) this.e, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override
    public void onAdClosed() {
        BaseContentController.a((BaseContentController) this.d, (BaseContentController.ContentListener) this.e);
    }

    @Override
    public void accept(Object obj) {
        // For example, c = 3 calls ArrayXmlClassParser.a with d, e and the parse result, while c =
        // 0 or 1 falls through to the linear parser.
        switch (this.c) {
            case 2:
                AdParser.d((Ad.Builder) this.d, (List) this.e, (ParseResult) obj);
                return;
            case 3:
                ArrayXmlClassParser.a((List) this.d, (List) this.e, (ParseResult) obj);
                return;
            default:
                LinearParser.g((Linear.Builder) this.d, (List) this.e, (ParseResult) obj);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Uses the same c as accept, so an instance built with c = 2 or 3 reaches a_2.x here.
        switch (this.c) {
            case 0:
                a_2.g0((b_2.a_2) this.d, (ak_2) this.e, (b_2) obj);
                return;
            default:
                a_2.x((b_2.a_2) this.d, (Exception) this.e, (b_2) obj);
                return;
        }
    }

    @Override
    public void onShake() {
        CodelessManager.b((FetchedAppSettings) this.d, (String) this.e);
    }
}
