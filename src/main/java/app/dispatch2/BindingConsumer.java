/*
 * Adapts two-part calls into the one-argument Consumer shape. The constructor stores a receiver
 * and a selector. Each accept call casts both the stored receiver and its argument to the types
 * the chosen branch expects. It then either calls a method on one of them or passes both to a
 * static helper. The selector never changes after construction, so one instance always performs
 * the same pairing. Branch 0 hands its work to an ExternalAppConsumer of kind 0, which carries the
 * stored callback and the incoming Intent on to a browser view.
 */
package app.dispatch2;

import android.content.Intent;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

/**
 * Combines a stored receiver with the argument in one of several ways, chosen by {@code kind}.
 */
public final class BindingConsumer implements Consumer {

    /**
     * Picks the branch in accept. Values 0 through 14 have their own cases, and every other value,
     * negative ones included, takes the surface-holder branch.
     */
    public final int kind;
    /**
     * Object handed to the selected branch alongside the argument. Its runtime type must match the
     * cast in that branch, or accept throws ClassCastException.
     */
    public final Object reciever;

    public BindingConsumer(Object reciever, int kind) {
        this.kind = kind;
        this.reciever = reciever;
    }

    @Override
    public void accept(Object input) {
        switch (kind) {
            case 0:
                a_2$a callback = (a_2$a) reciever;
                Intent intent = (Intent) input;
                // Each call builds a new ExternalAppConsumer holding this callback and Intent, and
                // passes it to Objects.onNotNull together with callback.this$0.f. That consumer's
                // case 0 treats what it receives as a BrowserView, logs the Intent and redirects
                // to the external app.
                Objects.onNotNull(
                        callback.this$0.f,
                        new ExternalAppConsumer(0, callback, intent)
                );
                break;
            case 1:
                ActivityLifecycle.f((ActivityLifecycle) reciever, (Lifecycle.Observer) input);
                break;
            case 2:
                LifecycleAdapter.f((LifecycleAdapter) reciever, (Lifecycle.Observer) input);
                break;
            case 3:
                InterstitialAd interstitialAd = (InterstitialAd) reciever;
                ((EventListener) input).onAdOpened(interstitialAd);
                break;
            case 4:
                ((EventListener) reciever).onAdLoaded((InterstitialAd) input);
                break;
            case 5:
                RewardedAdEventListenerNotifications.g(
                        (RewardedAdEventListenerNotifications) reciever,
                        (com.smaato.sdk.rewarded.EventListener) input
                );
                break;
            case 6:
                MraidJsProperties.d((MraidException) reciever, (ErrorListener) input);
                break;
            case 7:
                ((MraidInteractor) reciever).handleExpand((String) input);
                break;
            case 8:
                RichMediaHtmlUtils.b(
                        (StringBuilder) reciever, (Integer) input
                );
                break;
            case 9:
                RichMediaAdContentView.i((RichMediaAdContentView) reciever,
                        (com.smaato.sdk.richmedia.widget.d_2) input);
                break;
            case 10:
                ((CompanionAds.Builder) reciever).setRequired((CompanionAds.Required) input);
                break;
            case 11:
                ((Companion.Builder) reciever).setApiFramework((String) input);
                break;
            case 12:
                ((StaticResource.Builder) reciever).setUri((String) input);
                break;
            case 13:
                ((ViewableImpression.Builder) reciever).setId((String) input);
                break;
            case 14:
                VideoPlayerView.b(
                        (Surface) reciever,
                        (com.smaato.sdk.video.vast.vastplayer.b_2) input
                );
                break;
            default:
                // Every kind without its own case arrives here, so the stored receiver must then
                // be a SurfaceHolder and the argument a destroyed-surface listener.
                SurfaceHolder holder = (SurfaceHolder) reciever;
                VastSurfaceHolder.OnSurfaceDestroyedListener listener =
                        (VastSurfaceHolder.OnSurfaceDestroyedListener) input;
                // SurfaceHolder.getSurface may return null. In that case the listener is skipped
                // instead of being handed a null surface.
                Surface surface = holder.getSurface();
                if (surface != null) {
                    listener.onSurfaceDestroyed(surface);
                }
                break;
        }
    }
}
