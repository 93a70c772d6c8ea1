// Stand-in for AndroidX WebKit's WebViewCompat (not in the offline repository), as the SDK's copy in app.payload
// names it: the current WebView package and the listener of messages that a page posts to the app.
package app.payload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import bridge.ReplyProxy;

public final class PackageInfoHelper {
    private PackageInfoHelper() {
    }

    public interface MessageListener {
        void onMessage(WebView webView, Payload payload, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
    }

    // The package that provides WebView, or null where the platform does not say (before API 26).
    public static PackageInfo getWebViewPackageInfo(Context context) {
        return Build.VERSION.SDK_INT >= 26 ? WebView.getCurrentWebViewPackage() : null;
    }
}
