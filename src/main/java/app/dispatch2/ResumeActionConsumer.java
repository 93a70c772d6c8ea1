/*
 * Bundles eight fixed SDK steps into one Consumer type, several of them resume, pause or destroy
 * calls. The constructor's id is final, and accept switches on it, casting the argument to the
 * type that case expects before making a single call. Ids other than 0 to 6 fall to the default
 * onVideoPaused callback.
 */
package app.dispatch2;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class ResumeActionConsumer implements Consumer {
    /** Selects which action {@link #accept} performs. */
    public final int actionId;

    public ResumeActionConsumer(int i) {
        this.actionId = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                // This case goes through a field of the argument's browser model and
                // Objects.requireNonNull before onResume is called on the result.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) obj).b.e).onResume();
                return;
            case 1:
                ((AdContentView) obj).destroy();
                return;
            case 2:
                InterstitialAdBaseDelegate.f((Consumer) obj);
                return;
            case 3:
                MraidJsMethods.m((BiConsumer) obj);
                return;
            case 4:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_PROMPT_DIALOG", "");
                return;
            case 5:
                DiPlayerLayer.s((DiRegistry) obj);
                return;
            case 6:
                ((VastVideoPlayer.EventListener) obj).onPaused();
                return;
            default:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) obj).onVideoPaused();
                return;
        }
    }
}
