/*
 * Wraps one untyped target and implements three callback interfaces by casting the target to the
 * type each one needs. The RxJava BiFunction needs a Function2, web-view messages need a
 * WebViewBridgeInterface, and created ad requests need a RequestManager. Only the method matching
 * the target's actual type can run; the others throw ClassCastException on their cast.
 */
package app.consent.sync;

import android.net.Uri;
import android.webkit.WebView;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import app.payload.PackageInfoHelper;
import app.payload.Payload;
import kotlin.jvm.functions.Function2;
import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import bridge.ReplyProxy;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;

/**
 * Wraps one target object for several callback interfaces; each callback expects its own target type.
 */
public final class CallbackAdapter implements BiFunction, PackageInfoHelper.MessageListener, AdRequestFactory.Callback {
    /**
     * Its type is checked only when a callback method casts it, never at construction.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The Function2 result is returned unchanged as the combined value.
        Function2 function = (Function2) target;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (function.invoke(first, second));
    }

    /**
     * Forwards all five arguments unchanged to the bridge's onHandleInvocation.
     */
    @Override
    public final void onMessage(WebView webView, Payload payload, Uri uri, boolean flag, ReplyProxy replyProxy) {
        ((WebViewBridgeInterface) target).onHandleInvocation(webView, payload, uri, flag, replyProxy);
    }

    @Override // AdRequestFactory.Callback
    public final void onRequestCreated(AdRequest request) {
        // Hands the target and the newly created request to RequestManager.a unchanged.
        RequestManager.a((RequestManager) target, request);
    }
}
