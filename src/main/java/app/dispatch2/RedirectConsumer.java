/*
 * Redirects a browser to another URL. It logs the target, stores it on the BrowserModel as
 * model.g, and calls loadUrl with it on model.e. The callback and URL are fixed at construction,
 * and accept expects a BrowserView argument, which it casts but does not otherwise use.
 */
package app.dispatch2;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RedirectConsumer implements Consumer {

    public final String url;
    public final a_2$a callback;

    public RedirectConsumer(a_2$a callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void accept(Object input) {
        a_2$a callback = this.callback;
        String url = this.url;
        BrowserView view = (BrowserView) input;
        callback.this$0.a.debug(LogDomain.BROWSER, "Redirecting to other url: %s", url);
        BrowserModel model = callback.this$0.b;
        // A null url throws here, before model.g is overwritten, so the previously stored URL
        // stays in place.
        Objects.requireNonNull(url, "Parameter url cannot be null for BrowserModel::load");
        // Stored before loading starts. MultiEventConsumer id 0 later reads model.g as the current
        // URL to hand off.
        model.g = url;
        // Throws when model.e is null; by then model.g already holds the new URL.
        Objects.requireNonNull(model.e).loadUrl(url);
    }
}
