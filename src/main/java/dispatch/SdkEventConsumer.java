/*
 * Another target-plus-type dispatcher for the SDK's Consumer, alongside SdkBindingConsumer and
 * SdkDelegateConsumer. accept casts the fixed target and the accepted value for the selected case
 * and then either sets a VAST builder field, calls an SDK helper or notifies a callback directly.
 * Types 0 to 13 have cases, and any other value treats the target as a MotionEvent.
 */
package dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Tracking;

import click.ClickPositionConsumer;

// Runs one of several SDK callbacks, chosen by type, with the target and the accepted value.
public final class SdkEventConsumer implements Consumer {
    public final Object target;
    /**
     * Chosen once in the constructor; it decides which cast and call every accept performs.
     */
    public final int type;

    public SdkEventConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 12: ((com.smaato.sdk.video.vast.model.MediaFile.Builder) target).setDelivery((com.smaato.sdk.video.vast.model.Delivery) value); return;
            case 8:
                // The target is the URL, and the callback receives it with the fixed AUTO_REDIRECT
                // reason.
                String redirectUrl = (String) target;
                ((RichMediaWebView.Callback) value).onAdViolation("AUTO_REDIRECT", redirectUrl);
                return;
            case 13: ((Tracking.Builder) target).setOffset((String) value); return;
            case 1: InterstitialAdActivity.a((InterstitialAdActivity) target, (Boolean) value); return;
            case 11: ((com.smaato.sdk.video.vast.model.Icon.Builder)target).setHeight((Float) value); return;
            case 2: EventListenerNotifications.j((EventListenerNotifications) target, (EventListener) value); return;
            case 4: RichMediaLightModuleInterface.a((RichMediaLightModuleInterface) target, (DiRegistry) value); return;
            // Uses break instead of return, which ends accept all the same because nothing follows
            // the switch.
            case 3: ((com.smaato.sdk.rewarded.EventListener)target).onAdLoaded((RewardedInterstitialAd) value); break;
            case 10: ((Companion.Builder) target).setPxRatio((Float) value); return;
            case 0: ActivityLifecycle.e((ActivityLifecycle) target, (Lifecycle.Observer) value); return;
            case 6: MraidPresenterImpl.b((MraidPresenterImpl) target, (Boolean) value); return;
            case 7:
                // The orientation manager is reached through the presenter instance behind the
                // target, and the content view only supplies the Context.
                MraidPresenterImpl$a presenterCallback = (MraidPresenterImpl$a) target;
                View view = (RichMediaAdContentView) value;
                presenterCallback.this$0.orientationManager.restoreOriginalOrientation(view.getContext());
                return;
            case 5: MraidInteractor.a((PlacementType) target, (MraidInteractor.Callback) value); return;
            case 9: VideoModuleInterface.u((VideoModuleInterface) target, (DiRegistry) value); return;
            default:
                // The touch coordinates are copied into floats when accept runs. Both floats are
                // wrapped in a ClickPositionConsumer that goes to Objects.onNotNull together with
                // the player's e field, so the consumer keeps its values even if the event object
                // is reused afterwards.
                MotionEvent motionEvent = (MotionEvent) target;
                com.smaato.sdk.video.vast.vastplayer.b_2 vastPlayer = (com.smaato.sdk.video.vast.vastplayer.b_2) value;
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                Objects.onNotNull(vastPlayer.e, new ClickPositionConsumer(x, y));
        }
    }
}
