/*
 * Binds a boolean to one of two static SmaatoSdkBrowserActivity helpers that take a View and that
 * flag. accept casts its argument to View and passes both on, with id 0 choosing f and every other
 * id choosing d.
 */
package app.dispatch2;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BooleanArgConsumer implements Consumer {
    /** Selects which action {@link #accept} performs. */
    public final int actionId;
    public final boolean flag;

    public BooleanArgConsumer(boolean z, int i) {
        this.actionId = i;
        this.flag = z;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                SmaatoSdkBrowserActivity.f((View) obj, this.flag);
                return;
            default:
                SmaatoSdkBrowserActivity.d((View) obj, this.flag);
                return;
        }
    }
}
