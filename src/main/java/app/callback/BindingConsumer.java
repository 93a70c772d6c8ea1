/*
 * Implements the SDK's Consumer interface with one class that serves many unrelated callbacks. The
 * constructor fixes a target object and an integer kind. Each accept call casts the target and the
 * consumed value to the types that kind expects. It then either calls a method on the target or
 * hands both to a static method of another class. Kinds 0 through 17 have their own branch, and
 * every other kind runs the default branch. No state changes between calls, so one instance can be
 * invoked any number of times.
 */
package app.callback;

import android.view.Surface;
import android.view.View;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.mvvm.view.ViewDelegateStorage;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

// Forwards the consumed value to the target, in the way selected by kind.
public final class BindingConsumer implements Consumer {
    
    /**
     * Target and kind are only paired here and never checked against each other. A target of the
     * wrong type for its kind is not caught at construction; it throws ClassCastException on the
     * first accept.
     */
    public BindingConsumer(final Object target, final int n) {
        this.kind = n;
        this.target = target;
    }
    /**
     * Selects the branch in accept. Kinds 0 to 17 are listed, and any other value, negative or
     * above 17, runs the default branch.
     */
    public final int kind;
    /**
     * Depending on kind, this is the receiver of a call, the first argument of a static method,
     * or, for kind 10, the value handed out.
     */
    public final Object target;
    
    /**
     * Runs exactly one branch and returns. A value of the wrong type for that branch throws
     * ClassCastException. A null value passes every cast and is forwarded as null.
     */
    public final void accept(final Object o) {
        switch (this.kind) {
            // Reached by kind 18 and up and by negative kinds. For example, kind 18 treats the
            // target as an AnimationHelper and the value as the VastElementView to hide.
            default: {
                ((AnimationHelper)this.target).hideWithAnim((VastElementView)o);
                return;
            }
            // Here the target is a Surface, not an owning object. It goes as the first argument to
            // a static VideoPlayerView method, with the consumed value second.
            case 17: {
                VideoPlayerView.d((Surface)this.target, (com.smaato.sdk.video.vast.vastplayer.b_2)o);
                return;
            }
            case 16: {
                VastVideoPlayerPresenter.b((VastVideoPlayerPresenter)this.target, (VastVideoAdPlayerView)o);
                return;
            }
            // Cases 11 to 15 each set one field on a VAST model builder held as the target. In
            // case 12 the value must be a Float, so a boxed Integer would throw.
            case 15: {
                ((Verification.Builder)this.target).setVerificationParameters((String)o);
                return;
            }
            case 14: {
                ((Tracking.Builder)this.target).setVastEvent((VastEvent)o);
                return;
            }
            case 13: {
                ((MediaFile.Builder)this.target).setMediaType((String)o);
                return;
            }
            case 12: {
                ((Icon.Builder)this.target).setWidth((Float)o);
                return;
            }
            case 11: {
                ((Companion.Builder)this.target).setAdSlotID((String)o);
                return;
            }
            // Roles are reversed here: the target is the String, and the consumed value is the
            // Consumer that receives it.
            case 10: {
                final String str = (String)this.target;
                final Consumer consumer = (Consumer)o;
                consumer.accept((Object)str);
                return;
            }
            case 9: {
                MraidInteractor.z((MraidStateMachineFactory.State)this.target, (MraidInteractor.Callback)o);
                return;
            }
            case 8: {
                RewardedAdEventListenerNotifications.c((RewardedAdEventListenerNotifications)this.target, (com.smaato.sdk.rewarded.EventListener)o);
                return;
            }
            case 7: {
                RewardedAdsModuleInterface.a((RewardedAdsModuleInterface)this.target, (DiRegistry)o);
                return;
            }
            // The target view model's onAdLoadingSucceeded is called directly with the consumed
            // value as the AdResponse.
            case 6: {
                InterstitialAdBaseViewModel viewModel = (InterstitialAdBaseViewModel)this.target;
                viewModel.onAdLoadingSucceeded((AdResponse)o);
                return;
            }
            case 5: {
                EventListenerNotifications.c((EventListenerNotifications)this.target, (EventListener)o);
                return;
            }
            case 4: {
                InterstitialAdActivity.d((InterstitialAdActivity)this.target, (ViewDelegateStorage)o);
                return;
            }
            case 3: {
                OMTrackingRemoteSource.b((View)this.target, (ViewabilityTracker)o);
                return;
            }
            case 2: {
                LifecycleAdapter.d((LifecycleAdapter)this.target, (Lifecycle.Observer)o);
                return;
            }
            case 1: {
                ActivityLifecycle.c((ActivityLifecycle)this.target, (Lifecycle.Observer)o);
                return;
            }
            case 0: {
                BannerViewModel.l((BannerViewModel)this.target, (AdResponse)o);
                return;
            }
        }
    }
}
