/*
 * Adapts one stored object to several unrelated callback interfaces. Each method casts the shared
 * target field to the type its callback expects and hands the call on. An instance therefore works
 * only through the interface that matches what was passed to the constructor, and any other method
 * fails with a ClassCastException.
 */
package app.dispatch;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.mobilefuse.sdk.MobileFuseBannerAd;
import com.mobilefuse.sdk.internal.AdRefresher;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.mraid.MRAIDView;

import colorspace.DoubleTransform;
import colorspace.RgbColorSpace;

import tracking.TrackingState;

public final class BoundCallback
    implements DoubleTransform,
        com.applovin.exoplayer2.l.p_2.a_2,
        FileDownloadTask.Callback,
        AdRefresher.Listener,
        Request.Body,
        Predicate,
        MRAIDView.OnExpandCreativeFailListener {

    public final Object target;

    public BoundCallback(Object target) {
        this.target = target;
    }

    @Override
    public final double transform(double value) {
        // Encodes first and clamps after, so the result always lies in [min, max] even if the
        // encoder overshoots; TaskCallback.transform does the reverse, clamping the input before
        // decoding.
        RgbColorSpace space = (RgbColorSpace) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(space, "this$0");
        return kotlin.ranges.RangesKt.coerceIn(space.encoder.transform(value), space.min, space.max);
    }

    @Override
    public final boolean test(Object o) {
        TrackingState state = (TrackingState) target;
        Tracking tracking = (Tracking) o;
        // Passes only events not yet recorded in trackedEvents, so filtering a list with this
        // drops trackings that were already sent.
        return !state.trackedEvents.contains(tracking);
    }

    @Override
    public final void invoke(Object listener) {
        com.applovin.exoplayer2.a.a_2.h((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) listener);
    }

    @Override
    public final void onAdRefresh() {
        MobileFuseBannerAd.b((MobileFuseBannerAd) target);
    }

    @Override
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((List) target, file);
    }

    @Override
    public final void onExpandFailed() {
        AdFeedbackView.a((AdFeedbackView) target);
    }

    @Override
    public final void writeTo(OutputStream outputStream) {
        // The target must hold the request body bytes; any other object throws on the cast.
        Request.a(outputStream, (byte[]) target);
    }
}
