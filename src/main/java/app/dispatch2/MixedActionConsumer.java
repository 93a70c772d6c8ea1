/*
 * Lets eleven unrelated SDK steps, across the browser, lifecycle, MRAID and VAST video code, be
 * passed around as one Consumer type. The final id set in the constructor picks a case in accept.
 * That case casts the argument to the type it needs and makes its call, and ids outside 0 to 9 run
 * the default Runnable case.
 */
package app.dispatch2;

import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class MixedActionConsumer implements Consumer {
    /** Selects which action {@link #accept} performs. */
    public final int actionId;

    public MixedActionConsumer(int i) {
        this.actionId = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                SmaatoSdkBrowserActivity.h((ProgressBar) obj);
                return;
            case 1:
                // Calls stopSync and then forceCookieSync on the same field of the model, back to
                // back and in that order, within one accept call.
                BrowserModel browserModel = ((com.smaato.sdk.core.browser.a_2) obj).b;
                browserModel.d.stopSync();
                browserModel.d.forceCookieSync();
                return;
            case 2:
                ((ProcessLifecycleOwner.Listener) obj).onLastActivityStopped();
                return;
            case 3:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 4:
                MraidInteractor.r((MraidInteractor.Callback) obj);
                return;
            case 5:
                VideoModuleInterface.H((DiRegistry) obj);
                return;
            case 6:
                MediaFileParser.b((ParseError) obj);
                return;
            case 7:
                DiPlayerLayer.w((DiRegistry) obj);
                return;
            case 8:
                ((VastVideoPlayer.EventListener) obj).onMute();
                return;
            case 9:
                // Toggles mute: full volume when currently silent, silent otherwise
                com.smaato.sdk.video.vast.vastplayer.b_2 presenter = (com.smaato.sdk.video.vast.vastplayer.b_2) obj;
                // Only an exact 0.0f counts as silent. A current volume of 0.0 becomes 1.0, while
                // 0.3 or 1.0 both become 0.0, so a partial volume is muted rather than restored.
                presenter.a.setVolume(presenter.a.getCurrentVolume() == 0.0f ? 1.0f : 0.0f);
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
