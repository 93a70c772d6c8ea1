/*
 * A stateless dispatcher that performs one teardown or notification step on its argument. Its
 * steps include render-process-gone notices for several listeners, running a Runnable, tracking an
 * impression, MRAID callbacks, a DiRegistry helper, and a full cleanup of a VAST ad delegate in
 * kind 9.
 */
package app.dispatch2;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * Runs one of several fixed actions on its argument, chosen by {@code kind}.
 */
public final class TeardownConsumer implements Consumer {

    /**
     * Kinds 0 and 2 to 10 have their own cases; any other kind, 1 included, uses the presenter
     * default.
     */
    public final int kind;

    public TeardownConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object input) {
        switch (kind) {
            case 0:
                ((BrowserModel.Callback) input).onRenderProcessGone();
                break;
            case 2:
                ((Runnable) input).run();
                break;
            case 3:
                ((ViewabilityTracker) input).trackImpression();
                break;
            case 4:
                ((Runnable) input).run();
                break;
            case 5:
                ((MraidInteractor.Callback) input).processVisibilityParamsCheck();
                break;
            case 6:
                ((MraidInteractor.Callback) input).processRestoreOriginalOrientation();
                break;
            case 7:
                VideoModuleInterface.U((DiRegistry) input);
                break;
            case 8:
                ((VastVideoPlayer.EventListener) input).onAdError();
                break;
            case 9:
                com.smaato.sdk.video.vast.vastplayer.b_2 vastCsmAdDelegate = (com.smaato.sdk.video.vast.vastplayer.b_2) input;
                // The skip notice goes out first, while the player in vastCsmAdDelegate.a is still
                // active. After that, vastCsmAdDelegate.g is cleared, and a is stopped and then
                // released as the final step.
                Objects.onNotNull(
                        vastCsmAdDelegate.e,
                        new PlayerEventConsumer(9)
                );
                vastCsmAdDelegate.g.clear();
                vastCsmAdDelegate.a.stop();
                vastCsmAdDelegate.a.release();
                break;
            case 10:
                ((VastElementPresenter.Listener) input).onRenderProcessGone();
                break;
            default:
                ((VastElementPresenter) input).onRenderProcessGone();
                break;
        }
    }
}
