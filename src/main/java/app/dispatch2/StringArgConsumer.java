/*
 * Binds a String value to an action id. On accept, it passes that value to a static
 * SmaatoSdkBrowserActivity helper along with a TextView for id 0, to an MraidJsMethods helper
 * along with a BiConsumer for id 1, or, for any other id, straight to the argument Consumer as its
 * input.
 */
package app.dispatch2;

import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;

public final class StringArgConsumer implements Consumer {
    /** Selects which action {@link #accept} performs. */
    public final int actionId;
    public final String value;

    public StringArgConsumer(String str, int i) {
        this.actionId = i;
        this.value = str;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                SmaatoSdkBrowserActivity.j((TextView) obj, this.value);
                return;
            case 1:
                MraidJsMethods.c(this.value, (BiConsumer) obj);
                return;
            default:
                ((Consumer) obj).accept(this.value);
                return;
        }
    }
}
