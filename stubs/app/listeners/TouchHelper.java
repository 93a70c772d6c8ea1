// Stand-in for an ad SDK's creative web view as app/listeners and app/async call it: it takes touches, loads HTML text and runs scripts.
package app.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class TouchHelper extends WebView {
    public boolean userInteracted;

    public TouchHelper(Context context) {
        super(context);
    }

    // A released touch marks the creative as touched by the user; the web view still gets the event.
    public static boolean handleTouch(TouchHelper webView, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            webView.userInteracted = true;
        }
        return false;
    }

    public static void handleText(TouchHelper webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public static void evaluateScript(TouchHelper webView, String script, ValueCallback<String> callback) {
        webView.evaluateJavascript(script, callback);
    }
}
