/*
 * Packs eighteen distinct one-argument callbacks into a single Consumer type. Each instance stores
 * a target object and an integer id, and accept casts both the stored target and the incoming
 * value to the types the chosen case expects, then makes exactly one call. The cases reach banner,
 * lifecycle, view-visibility, web-view, interstitial, native-ad, rich-media and video-model code.
 * Both fields are final, so an instance's behaviour is fixed when it is constructed.
 */
package ad.callbacks;

import android.view.View;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel$a;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

import java.util.LinkedList;

public final class SwitchingConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;

    /**
     * Receiver or first argument for the chosen case. Its runtime type must match the cast in that
     * case, for example an InterstitialAd for id 5 or an Ad.Builder for id 12; otherwise accept
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come as target, then id. The id is not range-checked, so any value outside 0 to 16
     * runs the default branch.
     */
    public SwitchingConsumer(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object object) {
        // Each case returns at once, so one call runs per accept. A target or value of the wrong
        // type for the id only fails here, as a ClassCastException, not at construction.
        switch (this.id) {
            case 0:
                BannerModuleInterface.a((BannerModuleInterface) this.target, (DiRegistry) object);
                return;
            case 1:
                ((BannerView.EventListener) this.target).onAdImpression((BannerView) object);
                return;
            case 2:
                LifecycleAdapter.b((LifecycleAdapter) this.target, (Lifecycle.Observer) object);
                return;
            case 3:
                ViewVisibilityObserver.a((ViewVisibilityObserver) this.target, (View) object);
                return;
            case 4:
                // The stored target for this case is a String, passed first, with the accepted
                // callback second.
                BaseWebViewClient.d((String) this.target,
                        (BaseWebViewClient.WebViewClientCallback) object);
                return;
            case 5:
                // Cases 5 and 7 both notify an interstitial EventListener with the roles swapped.
                // Here the ad is stored and the listener arrives; in case 7 the listener is stored
                // and the ad arrives.
                final InterstitialAd interstitialAd = (InterstitialAd) this.target;
                ((EventListener)object).onAdTTLExpired(interstitialAd);
                return;
            case 6:
                EventListenerNotifications.a((EventListenerNotifications) this.target,
                (EventListener) object);
                return;
            case 7:
                ((EventListener) this.target).onAdImpression((InterstitialAd) object);
                return;
            case 8:
                final NativeAdViewModel$a observer =
                (NativeAdViewModel$a) this.target;
                final NativeAdRenderer nativeAdRenderer =
                (NativeAdRenderer) object;
                // observer.this$0 reaches the enclosing view model. Its renderer reference is
                // cleared first, and only then is onDestroyView called on the renderer passed in.
                observer.this$0.nativeAdRendererRef.clear();
                nativeAdRenderer.onDestroyView();
                return;
            case 9:
                MraidInteractor.D((MraidLocationProperties)this.target, (MraidInteractor.Callback)object);
                return;
            case 10:
                ((MraidInteractor)this.target)
                .handleAddEventListener((String)object);
                return;
            case 11:
                MraidPresenterImpl.j((Boolean)this.target, (Consumer)object);
                return;
            // Cases 12 to 16 each set one field on a stored VAST model builder from the accepted
            // value. Case 16 expects a Boolean; the others expect a String.
            case 12:
                ((Ad.Builder)this.target).setId((String)object);
                return;
            case 13:
                ((AdSystem.Builder)this.target).setVersion((String)object);
                return;
            case 14:
                ((Icon.Builder)this.target).setApiFramework((String)object);
                return;
            case 15:
                ((UniversalAdId.Builder)this.target).setIdValue((String)object);
                return;
            case 16:
                ((Wrapper.Builder)this.target).setFallbackOnNoAd((Boolean)object);
                return;
            default:
                // Every id above 16, and any negative id, lands here and expects a Tracking target
                // with a LinkedList value.
                VastEventTrackerCreator.a((Tracking)this.target, (LinkedList)object);
                return;
        }
    }
}
