/*
 * Maps four ids to single actions. These are calling goForward on a value read from the browser
 * model, showing an ImageButton, reporting a rich-media error, or, for any other id, signalling
 * unmute to a VAST player listener.
 */
package app.dispatch2;

import android.widget.ImageButton;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class NavigationActionConsumer implements Consumer {
    /** Selects which action {@link #accept} performs. */
    public final int actionId;

    public NavigationActionConsumer(int i) {
        this.actionId = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) obj).b.e).goForward();
                return;
            case 1:
                ((ImageButton) obj).setVisibility(0);
                return;
            case 2:
                ((RichMediaWebView.Callback) obj).onError();
                return;
            default:
                ((VastVideoPlayer.EventListener) obj).onUnmute();
                return;
        }
    }
}
