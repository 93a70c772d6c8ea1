// Stand-in for Smaato's rich media web view and its callback.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public class RichMediaWebView extends WebView {
    public RichMediaWebView(Context context) {
        super(context);
    }

    public interface Callback {
        void onWebViewLoaded();

        void onUrlClicked(String url);

        void onAdViolation(String violation, String detail);

        void onRenderProcessGone();

        void onError();
    }
}
