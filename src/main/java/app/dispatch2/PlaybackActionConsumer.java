/*
 * Holds twelve fixed SDK actions behind a single Consumer type, chosen by the final id passed to
 * the constructor. accept switches on that id, casts the argument to the type the case expects,
 * and makes one call. The calls are a browser pause, static helpers fed a Consumer or DiRegistry,
 * MRAID and rich-media callbacks, or VAST player notifications. Ids outside 0 to 10 reach the
 * default case.
 */
package app.dispatch2;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class PlaybackActionConsumer implements Consumer {
    /** Selects which action {@link #accept} performs. */
    public final int actionId;

    public PlaybackActionConsumer(int i) {
        this.actionId = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                // onPause is called on the object returned by Objects.requireNonNull for a field
                // of the argument's browser model, and that field is read again on each accept
                // call.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) obj).b.e).onPause();
                return;
            case 1:
                InterstitialAdBaseDelegate.i((Consumer) obj);
                return;
            case 2:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 3:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_CONFIRM_DIALOG", "");
                return;
            case 4:
                VideoModuleInterface.O((DiRegistry) obj);
                return;
            case 5:
                VideoModuleInterface.y((DiRegistry) obj);
                return;
            case 6:
                VideoModuleInterface.q((DiRegistry) obj);
                return;
            case 7:
                DiPlayerLayer.e((DiRegistry) obj);
                return;
            case 8:
                ((VastVideoPlayer.EventListener) obj).onCompanionShown();
                return;
            case 9:
                ((VastVideoPlayer.EventListener) obj).onVideoImpression();
                return;
            case 10:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
            default:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) obj).onVideoCompleted();
                return;
        }
    }
}
