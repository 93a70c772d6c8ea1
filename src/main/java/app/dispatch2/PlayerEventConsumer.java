/*
 * A stateless dispatcher whose id chooses one action on its argument. The actions cover starting a
 * browser model sync, render-process-gone and MRAID callbacks, a DiRegistry helper, and video
 * player and presenter events. TeardownConsumer creates an instance with id 9 to signal a skipped
 * video during its kind-9 teardown.
 */
package app.dispatch2;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * Runs one of several fixed actions on its argument, chosen by {@code id}.
 */
public final class PlayerEventConsumer implements Consumer {

    /**
     * Values 1 to 9 have their own cases; any other value, 0 included, uses the
     * configuration-changed default.
     */
    public final int id;

    public PlayerEventConsumer(int id) {
        this.id = id;
    }

    @Override
    public void accept(Object input) {
        switch (id) {
            case 1:
                ((com.smaato.sdk.core.browser.a_2) input).b.d.startSync();
                break;
            case 2:
                ((BaseWebViewClient.WebViewClientCallback) input).onRenderProcessGone();
                break;
            case 3:
                // The argument is itself a Consumer and is passed whole to the static helper.
                InterstitialAdBaseDelegate.j((Consumer) input);
                break;
            case 4:
                ((MraidInteractor.Callback) input).processLoadCompleted();
                break;
            case 5:
                ((MraidInteractor.Callback) input).processHide();
                break;
            case 6:
                DiPlayerLayer.l((DiRegistry) input);
                break;
            case 7:
                ((VastVideoPlayer.EventListener) input).onAdClick();
                break;
            case 8:
                VastVideoPlayerPresenter.d((VastVideoAdPlayerView) input);
                break;
            case 9:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) input).onVideoSkipped();
                break;
            default:
                ((VastElementPresenter) input).onConfigurationChanged();
                break;
        }
    }
}
