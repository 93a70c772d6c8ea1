/*
 * Same target-plus-type dispatch as SdkBindingConsumer, with a different set of calls. The
 * constructor fixes the pair, and accept casts both to the types of the selected case. That case
 * then sets a VAST builder field, calls an SDK helper or notifies a listener. Types 0 to 14 have
 * cases, and any other value falls to the VastElementView call.
 */
package dispatch;

import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$a;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.List;

// Runs one of several SDK callbacks, chosen by type, with the target and the accepted value.
public final class SdkDelegateConsumer implements Consumer {
    public final Object target;
    /**
     * Selects the case in accept; values 0 to 14 are handled explicitly.
     */
    public final int type;

    public SdkDelegateConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 12: ((com.smaato.sdk.video.vast.model.JavaScriptResource.Builder) target).setUri((String) value); return;
            case 10: ((com.smaato.sdk.video.vast.model.Companion.Builder) target).setTrackingEvents((List) value); return;
            case 11: ((com.smaato.sdk.video.vast.model.Creative.Builder) target).setAdId((String) value); return;
            case 6:
                // The accepted Runnable runs before the scheduler is told to schedule again, so an
                // exception thrown from run skips the rescheduling.
                RepeatableActionScheduler$a action = (RepeatableActionScheduler$a) target;
                ((Runnable) value).run();
                action.this$0.schedule();
                return;
            case 9: ((com.smaato.sdk.video.vast.model.Category.Builder) target).setAuthority((String) value); return;
            case 1: ImageAdContentView.a((View.OnClickListener) value, (View) target); return;
            case 13: ((com.smaato.sdk.video.vast.model.MediaFile.Builder) target).setWidth((Float) value); return;
            case 8: VideoModuleInterface.e((VideoModuleInterface) target, (DiRegistry) value); return;
            // Cases 2 and 3 make the same onAdClicked call with the roles swapped: in 2 the target
            // is the ad and the value the listener, in 3 the reverse.
            case 2: ((EventListener)value).onAdClicked((InterstitialAd) target); return;
            case 3:
                InterstitialAd ad = (InterstitialAd) value;
                ((EventListener)target).onAdClicked(ad);
                return;
            case 0: AndroidXLifecycle.e((AndroidXLifecycle) target, (Lifecycle.Observer) value); return;
            case 5: ((com.smaato.sdk.rewarded.EventListener)target).onAdClosed((RewardedInterstitialAd) value); return;
            case 7: MraidInteractor.m((Rect) target, (MraidInteractor.Callback) value); return;
            case 14: ((com.smaato.sdk.video.vast.model.Wrapper.Builder) target).setBlockedAdCategories((String) value); return;
            case 4: NativeAdViewModel.g((NativeAdViewModel) target, (Throwable) value); return;
            // Last branch of the switch, so it needs no return to end accept.
            default: VastElementView.e((VastElementView) target, (VastElementPresenter) value);
        }
    }
}
