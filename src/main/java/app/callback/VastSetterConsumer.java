/*
 * Lets one Consumer class stand for fifteen different actions, picked by a tag fixed at
 * construction. accept casts the captured target and the incoming value to the types its case
 * expects. It then calls a static SDK method, notifies a listener, or sets one VAST builder
 * property. Because both fields are final, an instance always repeats the same action.
 */
package app.callback;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.mvvm.model.AdRequest;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class VastSetterConsumer implements Consumer {
    public final Object target;
    // selects the action performed in accept
    public final int tag;

    /**
     * Accepts any target for any tag. A wrong pairing only fails later, at the cast inside accept.
     */
    public VastSetterConsumer(Object target2, int tag2) {
        this.tag = tag2;
        this.target = target2;
    }

    @Override
    public final void accept(Object obj) {
        // Tags 0 to 13 map to their cases, and all other values fall through to the default
        // branch.
        switch (this.tag) {
            case 0:
                BannerViewModel.m((BannerViewModel) this.target, (AdRequest) obj);
                return;
            case 1:
                AndroidXLifecycle.f((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 2:
                ViewLifecycle.b((ViewLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 3:
                // The captured AtomicReference is shared with the static method along with the
                // String received here.
                SmaatoSdkInAppBidding.a((AtomicReference) this.target, (String) obj);
                return;
            case 4:
                // The argument order is flipped compared with the other static calls: the incoming
                // String comes first and the captured Map second.
                InterstitialCsmAdLoader.a((String) obj, (Map) this.target);
                return;
            case 5:
                // The notifications object captured earlier is passed along with each listener
                // supplied at call time.
                EventListenerNotifications.b((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 6:
                ((com.smaato.sdk.rewarded.EventListener) this.target).onAdClicked((RewardedInterstitialAd) obj);
                return;
            case 7:
                ((Companion.Builder) this.target).setAltText((String) obj);
                return;
            case 8:
                ((Creative.Builder) this.target).setSequence((Integer) obj);
                return;
            case 9:
                ((Extension.Builder) this.target).setType((String) obj);
                return;
            case 10:
                ((Icon.Builder) this.target).setYPosition((String) obj);
                return;
            case 11:
                ((JavaScriptResource.Builder) this.target).setBrowserOptional((String) obj);
                return;
            case 12:
                ((MediaFile.Builder) this.target).setType((String) obj);
                return;
            case 13:
                ((Wrapper.Builder) this.target).setVastAdTagUri((String) obj);
                return;
            default:
                ((VastElementPresenterImpl) this.target).onError((VastElementException) obj);
                return;
        }
    }
}
