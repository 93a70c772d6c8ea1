// Stand-in for Smaato's handler of a url opened outside the browser.
package com.smaato.sdk.core.browser;

import java.util.ArrayList;
import java.util.List;

public class UrlHandler {
    public final List<String> handled = new ArrayList<>();

    public void handleUrlOnBackGround(String url, Runnable onSuccess, Runnable onError) {
        handled.add(url);
        if (onSuccess != null) {
            onSuccess.run();
        }
    }
}
