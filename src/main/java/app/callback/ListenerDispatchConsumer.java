/*
 * Bundles eighteen callbacks behind one Consumer class. A fixed tag chosen at construction decides
 * which listener method, static SDK method or VAST builder setter accept calls with the captured
 * target and the value passed in. Most cases treat the target as the receiver and the value as the
 * payload, but case 4 swaps those roles. The fields never change after construction, so the same
 * instance can be invoked repeatedly with the same behaviour.
 */
package app.callback;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Wrapper;

import app.dispatch2.RedirectConsumer;

import java.util.List;

public final class ListenerDispatchConsumer implements Consumer {
    public final Object target;
    // selects the action performed in accept
    public final int tag;

    /**
     * No validation happens here. A tag paired with the wrong kind of target only fails once
     * accept casts it.
     */
    public ListenerDispatchConsumer(Object target2, int tag2) {
        this.tag = tag2;
        this.target = target2;
    }

    @Override
    public final void accept(Object obj) {
        // Tags 0 to 16 have dedicated cases, and any other value runs the default branch.
        switch (this.tag) {
            case 0:
                ((BannerView.EventListener) this.target).onAdTTLExpired((BannerView) obj);
                return;
            case 1: {
                // The target is a callback object and the value is a URL string. The callback's
                // this$0.f field and a RedirectConsumer capturing both callback and URL are handed
                // to Objects.onNotNull.
                a_2$a callback = (a_2$a) this.target;
                String url = (String) obj;
                Objects.onNotNull(callback.this$0.f, new RedirectConsumer(callback, url));
                return;
            }
            case 2:
                ActivityLifecycle.d((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 3:
                LifecycleAdapter.e((LifecycleAdapter) this.target, (Lifecycle.Observer) obj);
                return;
            case 4:
                ((EventListener) obj).onAdImpression((InterstitialAd) this.target);
                return;
            case 5:
                ((EventListener) this.target).onAdOpened((InterstitialAd) obj);
                return;
            case 6:
                // The captured notifications object is forwarded together with the listener
                // supplied at call time.
                EventListenerNotifications.m((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 7:
                RewardedAdEventListenerNotifications.i((RewardedAdEventListenerNotifications) this.target, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 8:
                // An MraidException captured at construction is paired with whichever
                // ErrorListener is passed in, so one error can be delivered to several listeners.
                MraidJsProperties.c((MraidException) this.target, (ErrorListener) obj);
                return;
            case 9:
                MraidInteractor.x((MraidInteractor) this.target, (MraidInteractor.Callback) obj);
                return;
            case 10:
                MraidPresenterImpl.m((MraidPresenterImpl) this.target, (Whatever) obj);
                return;
            case 11:
                ((Ad.Builder) this.target).setConditionalAd((Boolean) obj);
                return;
            case 12:
                ((Advertiser.Builder) this.target).setId((String) obj);
                return;
            case 13:
                ((Companion.Builder) this.target).setExpandedHeight((Float) obj);
                return;
            case 14:
                ((InLine.Builder) this.target).setDescription((String) obj);
                return;
            case 15:
                ((MediaFile.Builder) this.target).setBitrate((Integer) obj);
                return;
            case 16:
                ((VastBeacon.Builder) this.target).setId((String) obj);
                return;
            default:
                ((Wrapper.Builder) this.target).setAdVerifications((List) obj);
                return;
        }
    }
}
