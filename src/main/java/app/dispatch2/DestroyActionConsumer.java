/*
 * Packs twelve fixed SDK actions into one Consumer type. The id given to the constructor is final,
 * and each accept call switches on it, casts the argument to the type that action needs, and makes
 * a single call. The cases range from handing a WebView to WebViewHelperUtil, to passing a
 * DiRegistry to static module helpers, to firing player and rich-media callbacks. Ids outside 0 to
 * 10 fall through to the default case.
 */
package app.dispatch2;

import android.webkit.WebView;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class DestroyActionConsumer implements Consumer {
    /** Selects which action {@link #accept} performs. */
    public final int actionId;

    public DestroyActionConsumer(int i) {
        this.actionId = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) obj);
                return;
            case 1:
                DiDns.a((DiRegistry) obj);
                return;
            case 2:
                ((ViewVisibilityObserver) obj).finishObserving();
                return;
            case 3:
                InterstitialAdBaseDelegate.l((Consumer) obj);
                return;
            case 4:
                RewardedAdDelegate.o((Consumer) obj);
                return;
            case 5:
                RichMediaLightModuleInterface.b((DiRegistry) obj);
                return;
            case 6:
                // Passes a BiConsumer, not a plain Consumer, to the MraidJsMethods helper, so the
                // cast fails for any other callback type.
                MraidJsMethods.h((BiConsumer) obj);
                return;
            case 7:
                MraidInteractor.o((MraidInteractor.Callback) obj);
                return;
            case 8:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                return;
            case 9:
                ((Runnable) obj).run();
                return;
            case 10:
                ((VastVideoPlayer.EventListener) obj).onComplete();
                return;
            default:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) obj).onVideoError();
                return;
        }
    }
}
