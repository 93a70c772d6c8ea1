/*
 * Packs eighteen one-argument actions into a single Consumer type. Each instance is built with a
 * target object and a numeric tag, and accept uses the tag to choose which call to make with the
 * target and the value it receives. Some cases pass both values to a static SDK method, and some
 * invoke a listener callback on the target. Others set one property on a VAST model builder held
 * as the target. Both fields are final, so an instance performs the same action every time it is
 * called.
 */
package app.callback;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.InAppBiddingException;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.concurrent.atomic.AtomicReference;

public final class AdSetterConsumer implements Consumer {
    /**
     * The object the chosen action works on. Its required type depends on tag, and a mismatch
     * shows up as a ClassCastException only when accept runs, not when the object is built.
     */
    public final Object target;
    // selects the action performed in accept
    public final int tag;

    /**
     * Stores the pair without checking it, so a tag and target that do not belong together are
     * accepted here and fail later inside accept.
     */
    public AdSetterConsumer(Object target2, int tag2) {
        this.tag = tag2;
        this.target = target2;
    }

    @Override
    public final void accept(Object obj) {
        // The tag is read on every call. Values 0 to 16 select their own case, and every other
        // value, negatives included, falls through to the default branch.
        switch (this.tag) {
            case 0:
                // Here the target is a captured Boolean and the incoming value is a Consumer, so
                // the flag fixed at construction and the consumer supplied at call time reach the
                // static method together.
                BannerViewModel.h((Boolean) this.target, (Consumer) obj);
                return;
            case 1:
                AndroidXLifecycle.c((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 2:
                ViewLifecycle.a((ViewLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 3:
                // The AtomicReference captured as target is handed to the static method along with
                // the exception delivered to this consumer, so the same reference object is shared
                // across calls.
                SmaatoSdkInAppBidding.b((AtomicReference) this.target, (InAppBiddingException) obj);
                return;
            case 4:
                ((EventListener) this.target).onAdTTLExpired((InterstitialAd) obj);
                return;
            case 5:
                NativeAdViewModel.h((NativeAdViewModel) this.target, (AdResponse) obj);
                return;
            case 6:
                ((com.smaato.sdk.rewarded.EventListener) this.target).onAdReward((RewardedInterstitialAd) obj);
                return;
            case 7:
                MraidInteractor.w((MraidExposureProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 8:
                MraidPresenterImpl.c((MraidPresenterImpl) this.target, (RichMediaAdContentView) obj);
                return;
            case 9:
                ((RichMediaAdContentView.Callback) this.target).onUseCustomClose((Boolean) obj);
                return;
            case 10:
                ((AdParameters.Builder) this.target).setParameters((String) obj);
                return;
            case 11:
                ((Companion.Builder) this.target).setAssetWidth((Float) obj);
                return;
            case 12:
                ((Icon.Builder) this.target).setOffset((String) obj);
                return;
            case 13:
                ((InLine.Builder) this.target).setAdServingId((String) obj);
                return;
            case 14:
                ((MediaFile.Builder) this.target).setMaintainAspectRatio((Boolean) obj);
                return;
            case 15:
                ((UniversalAdId.Builder) this.target).setIdRegistry((String) obj);
                return;
            case 16:
                ((Wrapper.Builder) this.target).setAllowMultipleAds((Boolean) obj);
                return;
            default:
                ((VastElementPresenterImpl) this.target).onError((VastElementException) obj);
                return;
        }
    }
}
