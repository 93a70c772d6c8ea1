/*
 * Carries a String key alongside an action id. On accept, it forwards the key together with the
 * cast argument to one of three static helpers: SmaatoSdkBrowserActivity.c for id 0,
 * MraidInteractor.e for id 1, and VastElementView.f for any other id. The key is stored as given,
 * so a null key reaches the helper unchanged.
 */
package app.dispatch2;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class KeyedActionConsumer implements Consumer {
    /** Selects which action {@link #accept} performs. */
    public final int actionId;
    public final String key;

    public KeyedActionConsumer(String str, int i) {
        this.actionId = i;
        this.key = str;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                SmaatoSdkBrowserActivity.c(this.key, (com.smaato.sdk.core.browser.a_2) obj);
                return;
            case 1:
                MraidInteractor.e(this.key, (MraidInteractor.Callback) obj);
                return;
            default:
                VastElementView.f(this.key, (VastElementPresenter) obj);
                return;
        }
    }
}
