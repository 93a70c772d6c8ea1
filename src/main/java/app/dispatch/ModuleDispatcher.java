/*
 * One class whose int kind picks which library factory or callback runs, so a single type can
 * stand in for many small callbacks. Only fromBundle and onCompleted read kind; every other method
 * behaves the same for all kinds. subscribe fetches the installation ID and routes a success to
 * the emitter through ResultEmitter. It routes a failure through TaskCallback, whose onFailure
 * calls the emitter's onError.
 */
package app.dispatch;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import appcore.AppInstance;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.az_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.g_2;
import com.lorrafen.wrappers.EasyUtils;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.common.internal.Preconditions;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.util.fi.Predicate;

import emitters.EmitterSource;

import eventstore.EventStore;

import installations.InstallationsApi;
import installations.InstallationsService;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.io.IOException;
import java.util.Map;

import reactive.AdLoadAction;

import reportjson.ReportJsonParser;

import app.integrations.ResultEmitter;

public final class ModuleDispatcher
    implements Transform,
        g_2.a_2,
        com.applovin.exoplayer2.e.l_2,
        AdLoadAction,
        androidx.activity.result.a_2,
        FeatureManager.Callback,
        EventStore.Function,
        ReportJsonParser.ObjectParser,
        Predicate,
        Executable {

    /**
     * Chooses the branch in fromBundle and onCompleted; a kind that matches no case falls to the
     * default branch rather than failing.
     */
    public final int kind;

    public ModuleDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void subscribe(EmitterSource.Emitter emitter) {
        try {
            // reading the field forces the class to initialize
            Object lock = InstallationsService.LOCK;
            AppInstance app = AppInstance.getInstance();
            Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.");
            app.verify();
            ((InstallationsService) app.components.get(InstallationsApi.class))
                .getId()
                .addOnCompleteListener(new ResultEmitter(emitter))
                .addOnFailureListener(new TaskCallback(emitter));
        } catch (Exception e) {
            // Catches anything thrown before the listeners are attached, such as by verify or the
            // component lookup, so those failures reach the emitter as errors instead of escaping
            // subscribe.
            emitter.onError(e);
        }
    }

    // Piecewise gamma encoding, mirrored for negative input.
    @Override
    public final double transform(double value) {
        double magnitude;
        if (value < 0.0) {
            magnitude = -value;
        } else {
            magnitude = value;
        }
        // Worked example: 0.5 is above the threshold, so 0.5^0.41667 ≈ 0.749, minus 0.0521 gives
        // 0.697, and divided by 0.9479 gives ≈ 0.735. copySign turns -0.5 into -0.735, and 0.001
        // takes the linear branch, giving ≈ 0.0129.
        return Math.copySign(magnitude >= 0.0031308049535603718
                ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                : magnitude / 0.07739938080495357, value);
    }

    @Override
    public final void a(Object permission) {
        EasyUtils.a((Boolean) permission);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    @Override
    public final Object apply(Object cursor) {
        // Returns whether the cursor advanced, so on a cursor not yet moved it reports whether any
        // row exists.
        return ((Cursor) cursor).moveToNext();
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonParser.parseEntry(jsonReader);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.e_2.b();
    }

    @Override
    public final void execute(Object callback) {
        ((AdProcessCallback) callback).processLoadSuccess();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Kinds 1, 2, 4 and 5 each map to their own bundle reader; every other value, including 0
        // and 3, uses the default.
        switch (kind) {
            case 1:
                return ab_2.e_2.b(bundle);
            case 2:
                return az_2.c(bundle);
            case 4:
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
            case 5:
                return com.applovin.exoplayer2.m.b_2.b(bundle);
            default:
                return com.applovin.exoplayer2.o_2.b(bundle);
        }
    }

    @Override
    public final void onCompleted(boolean success) {
        // Kind 9 reports to FacebookSdk; every other kind reports to the app events manager.
        switch (kind) {
            case 9:
                FacebookSdk.g(success);
                return;
            default:
                AppEventsManager$start$1.c(success);
                return;
        }
    }

    @Override
    public final boolean test(Object params) {
        return ExpirationBasedDnsResourceCache.c((Map) params);
    }
}
