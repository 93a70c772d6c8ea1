/*
 * A stateless dispatcher whose id picks one action on the argument. Id 0 is the involved one: it
 * asks a browser presenter to hand its current URL off for background handling and then close the
 * browser. The other ids pass a DiRegistry to a static helper, notify a callback or listener,
 * report a parse error, or show a progress indicator.
 */
package app.dispatch2;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

/**
 * Runs one of several fixed actions on its argument, chosen by {@code id}.
 */
public final class MultiEventConsumer implements Consumer {

    public final int id;

    public MultiEventConsumer(int id) {
        this.id = id;
    }

    @Override
    public void accept(Object input) {
        switch (id) {
            case 0:
                com.smaato.sdk.core.browser.a_2 presenter = (com.smaato.sdk.core.browser.a_2) input;
                // Nothing happens, and nothing is logged, when presenter.f is null.
                if (presenter.f != null) {
                    BrowserModel model = presenter.b;
                    // A missing URL is only logged as an internal error, not thrown. The null
                    // check below then skips both the background handling and the close.
                    if (model.g == null) {
                        model.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                    }
                    String url = model.g;
                    if (url != null) {
                        // The URL is handed off before closeBrowser runs, and that call goes to
                        // the same presenter.f checked above.
                        presenter.d.handleUrlOnBackGround(url, null, null);
                        presenter.f.closeBrowser();
                    }
                }
                break;
            case 1:
                UbCommonInterface.d((DiRegistry) input);
                break;
            case 2:
                DiAdQualityViolationReporterLayer.b((DiRegistry) input);
                break;
            case 3:
                IahbModuleInterface.b((DiRegistry) input);
                break;
            case 4:
                ((MraidInteractor.Callback) input).processVisibilityParamsCheck();
                break;
            case 5:
                ((OrientationChangeWatcher.Listener) input).onOrientationChange();
                break;
            case 6:
                ((RichMediaWebView.Callback) input).onWebViewLoaded();
                break;
            case 7:
                CompanionParser.h((ParseError) input);
                break;
            case 8:
                DiPlayerLayer.g((DiRegistry) input);
                break;
            case 9:
                ((VastVideoPlayer.EventListener) input).onResumed();
                break;
            // Every id from 10 upward, or any negative id, ends here, switching the progress
            // indicator on.
            default:
                ((VastVideoAdPlayerView) input).showProgressIndicator(true);
                break;
        }
    }
}
