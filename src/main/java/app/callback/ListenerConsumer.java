/*
 * Implements the SDK's Consumer interface for many unrelated callbacks, with the branch chosen by
 * an integer kind fixed at construction. Each accept casts the stored target and the consumed
 * value to that kind's types. It then sets a VAST builder field, notifies a listener, dismisses a
 * dialog, or passes both to a static method elsewhere. Kinds 0 to 15 have their own branches, and
 * every other kind sets a VastBeacon URI.
 */
package app.callback;

import android.app.Dialog;
import android.graphics.Rect;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastBeacon;

// Forwards the consumed value to the target, in the way selected by kind.
public final class ListenerConsumer implements Consumer {
    
    public ListenerConsumer(final Object target, final int n) {
        this.kind = n;
        this.target = target;
    }
    public final int kind;
    public final Object target;
    
    public final void accept(final Object o) {
        switch (this.kind) {
            // Reached by kind 16 and up and by negative kinds. The target must then be a
            // VastBeacon.Builder and the value a String.
            default: {
                ((VastBeacon.Builder)this.target).setUri(((String)o));
                return;
            }
            // The value must be a boxed Integer, and any other number type throws
            // ClassCastException.
            case 15: {
                ((MediaFile.Builder)this.target).setMinBitrate(((Integer)o));
                return;
            }
            case 14: {
                ((IconClicks.Builder)this.target).setIconClickThrough(((String)o));
                return;
            }
            case 13: {
                ((Advertiser.Builder)this.target).setName(((String)o));
                return;
            }
            case 12: {
                ((Ad.Builder)this.target).setAdType(((String)o));
                return;
            }
            // The target is the clicked URL string, and the consumed value is the callback told
            // about it.
            case 11: {
                final String url = (String)this.target;
                ((RichMediaWebView.Callback)o).onUrlClicked(url);
                return;
            }
            // First dismisses the consumed Dialog, then sets field a of the target to null.
            case 10: {
                final com.smaato.sdk.richmedia.widget.d_2 dialogHolder = (com.smaato.sdk.richmedia.widget.d_2)this.target;
                final Dialog dialog = (Dialog)o;
                dialog.dismiss();
                dialogHolder.a = null;
                return;
            }
            case 9: {
                MraidPresenterImpl.g((MraidPresenterImpl)this.target, (Whatever)o);
                return;
            }
            case 8: {
                MraidInteractor.C((Rect)this.target, (MraidInteractor.Callback)o);
                return;
            }
            case 7: {
                RichMediaLightModuleInterface.c((RichMediaLightModuleInterface)this.target, (DiRegistry)o);
                return;
            }
            // Cases 6 and 4 invert the usual roles: the target is the listener and the consumed
            // value is the ad it is told about. Case 6 uses the rewarded EventListener, and case 4
            // uses the interstitial one.
            case 6: {
                ((com.smaato.sdk.rewarded.EventListener)this.target).onAdTTLExpired((RewardedInterstitialAd)o);
                return;
            }
            // Cases 5 and 0 expect a Throwable value, passed with the view model to a static
            // method.
            case 5: {
                InterstitialAdBaseViewModel.g((InterstitialAdBaseViewModel)this.target, (Throwable)o);
                return;
            }
            case 4: {
                ((EventListener)this.target).onAdClosed((InterstitialAd)o);
                return;
            }
            case 3: {
                InterstitialAdActivity.c((InterstitialAdActivity)this.target, (Boolean)o);
                return;
            }
            case 2: {
                SmaatoSdkViewModel.d((SmaatoSdkViewModel)this.target, (String)o);
                return;
            }
            case 1: {
                ActivityLifecycle.a((ActivityLifecycle)this.target, (Lifecycle.Observer)o);
                return;
            }
            case 0: {
                BannerViewModel.i((BannerViewModel)this.target, (Throwable)o);
                return;
            }
        }
    }
}
