// Stand-in for Unity Ads' WebView bridge: it keeps the invocations and callbacks that its web view posts.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import app.payload.Payload;
import bridge.ReplyProxy;

public class WebViewBridgeInterface {
    public final List<String> invocations = new ArrayList<>();
    public final List<String> callbacks = new ArrayList<>();

    public void onHandleInvocation(WebView webView, Payload payload, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) {
        invocations.add(payload.value);
    }

    public void onHandleCallback(WebView webView, Payload payload, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) {
        callbacks.add(payload.value);
    }
}
