/*
 * Gathers nineteen single-argument actions into one Consumer type, choosing among them by a tag
 * set at construction. Each call casts the captured target and the incoming value to the types
 * that case expects, then invokes a listener, a static SDK method or a VAST builder setter. The
 * default branch reads a SurfaceHolder and tells a listener about an available surface and its
 * size. Target and tag are final, so the chosen action never changes after creation.
 */
package app.callback;

import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceConsumer implements Consumer {
    public final Object target;
    // selects the action performed in accept
    public final int tag;

    /**
     * Stores the tag and target unchecked. A mismatch surfaces as a ClassCastException on the
     * first accept call.
     */
    public SurfaceConsumer(Object target2, int tag2) {
        this.tag = tag2;
        this.target = target2;
    }

    @Override
    public final void accept(Object obj) {
        // Tags 0 to 17 have their own cases, and anything else, including negatives, runs the
        // surface branch at the end.
        switch (this.tag) {
            case 0:
                ((BannerView.EventListener) this.target).onAdLoaded((BannerView) obj);
                return;
            case 1:
                ActivityLifecycle.b((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 2:
                LifecycleAdapter.a((LifecycleAdapter) this.target, (Lifecycle.Observer) obj);
                return;
            case 3:
                // The target is the View, captured at construction, and the value is a
                // ViewabilityTracker supplied at call time. Both go to the static method.
                OMTrackingRemoteSource.a((View) this.target, (ViewabilityTracker) obj);
                return;
            case 4:
                ViewVisibilityObserver.b((ViewVisibilityObserver) this.target, (View) obj);
                return;
            case 5:
                ((EventListener) obj).onAdFailedToLoad((InterstitialRequestError) this.target);
                return;
            case 6:
                ((com.smaato.sdk.rewarded.EventListener) this.target).onAdStarted((RewardedInterstitialAd) obj);
                return;
            case 7:
                // The target is a plain String captured at construction, forwarded with the
                // BiConsumer given at call time.
                MraidJsMethods.f((String) this.target, (BiConsumer) obj);
                return;
            case 8:
                MraidPresenterImpl.l((MraidPresenterImpl) this.target, (Whatever) obj);
                return;
            case 9:
                // The same StringBuilder instance is passed on every call, so any changes the
                // static method makes to it accumulate across calls.
                RichMediaHtmlUtils.c((StringBuilder) this.target, (Boolean) obj);
                return;
            case 10:
                ResizeManager manager = (ResizeManager) this.target;
                ((ResizeManager.Listener) obj).onResized(manager.d.getCloseButton());
                return;
            case 11:
                RichMediaAdContentView.h((RichMediaAdContentView) this.target, (ResizeManager) obj);
                return;
            case 12:
                VideoModuleInterface.C((VideoModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 13:
                ((Ad.Builder) this.target).setSequence((Integer) obj);
                return;
            case 14:
                ((AdSystem.Builder) this.target).setServerName((String) obj);
                return;
            case 15:
                ((Icon.Builder) this.target).setPxRatio((Float) obj);
                return;
            case 16:
                ((Linear.Builder) this.target).setSkipOffset((String) obj);
                return;
            case 17:
                ((UniversalAdId.Builder) this.target).setValue((String) obj);
                return;
            default:
                // Tag 18 and any unlisted tag land here. The listener is notified only when the
                // holder currently has a Surface, and the size comes from the holder's surface
                // frame. For example, a frame Rect(0, 0, 1280, 720) yields width 1280 and height
                // 720.
                VastSurfaceHolder.OnSurfaceAvailableListener onSurfaceAvailableListener = (VastSurfaceHolder.OnSurfaceAvailableListener) obj;
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.target;
                Surface surface = surfaceHolder.getSurface();
                // With a null Surface nothing is called and the listener is not told. This
                // consumer does not retry, so another call is needed once a surface exists.
                if (surface != null) {
                    Rect surfaceFrame = surfaceHolder.getSurfaceFrame();
                    onSurfaceAvailableListener.onSurfaceAvailable(surface, surfaceFrame.width(), surfaceFrame.height());
                    return;
                }
                return;
        }
    }
}
