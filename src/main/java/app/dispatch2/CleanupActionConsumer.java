/*
 * Holds one of ten fixed SDK actions behind a Consumer. accept switches on the final id chosen at
 * construction, casts the argument to the type that action expects, and makes one call. No state
 * beyond the id is kept, and ids other than 0 to 8 run the default VastElementPresenter.Listener
 * callback.
 */
package app.dispatch2;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class CleanupActionConsumer implements Consumer {
    /** Selects which action {@link #accept} performs. */
    public final int actionId;

    public CleanupActionConsumer(int i) {
        this.actionId = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                ((com.smaato.sdk.core.browser.a_2) obj).f = null;
                return;
            case 1:
                DiLocationAware.d((DiRegistry) obj);
                return;
            case 2:
                // Passes the argument straight to FunctionUtils.a with no cast, so any object type
                // is accepted in this case.
                FunctionUtils.a(obj);
                return;
            case 3:
                RewardedAdDelegate.q((Consumer) obj);
                return;
            case 4:
                ((RichMediaWebView) obj).destroy();
                return;
            case 5:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_ALERT_DIALOG", "");
                return;
            case 6:
                ((VastVideoPlayer.EventListener) obj).onClose();
                return;
            case 7:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
            case 8:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) obj).onVideoResumed();
                return;
            default:
                ((VastElementPresenter.Listener) obj).onVastElementRendered();
                return;
        }
    }
}
