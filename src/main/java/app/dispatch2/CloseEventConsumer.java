/*
 * A stateless dispatcher. The id fixed at construction decides the one action accept takes on its
 * argument, such as closing a browser view, running a Runnable, passing a DiRegistry to a static
 * helper, or notifying a VAST listener or presenter. Each branch casts the argument first, so a
 * value of the wrong type throws ClassCastException before anything runs.
 */
package app.dispatch2;

import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * Runs one of several fixed actions on its argument, chosen by {@code id}.
 */
public final class CloseEventConsumer implements Consumer {

    /**
     * Values 0 to 5 select their own cases; every other value selects the presenter branch at the
     * end.
     */
    public final int id;

    public CloseEventConsumer(int id) {
        this.id = id;
    }

    @Override
    public void accept(Object input) {
        switch (id) {
            case 0:
                ((BrowserView) input).closeBrowser();
                break;
            case 1:
                ((Runnable) input).run();
                break;
            case 2:
                RichMediaLightModuleInterface.l((DiRegistry) input);
                break;
            case 3:
                // Only checks the argument's type; the error is otherwise ignored.
                ParseError parseError = (ParseError) input;
                break;
            case 4:
                ((VastVideoPlayer.EventListener) input).onAdClick();
                break;
            case 5:
                VastVideoAdPlayerView.a((VideoPlayerView) input);
                break;
            // Every id outside 0 to 5 ends here, so the argument must then be a
            // VastElementPresenter.
            default:
                ((VastElementPresenter) input).onContentStartedToLoad();
                break;
        }
    }
}
