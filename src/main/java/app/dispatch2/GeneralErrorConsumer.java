/*
 * Captures the code, description and URL of a general browser error when constructed. It replays
 * them unchanged to any BrowserModel.Callback passed to accept later.
 */
package app.dispatch2;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.util.fi.Consumer;

public final class GeneralErrorConsumer implements Consumer {

    public final int code;
    public final String description;
    public final String url;

    public GeneralErrorConsumer(int code, String description, String url) {
        this.code = code;
        this.description = description;
        this.url = url;
    }

    @Override
    public void accept(Object listener) {
        ((BrowserModel.Callback) listener).onGeneralError(code, description, url);
    }
}
