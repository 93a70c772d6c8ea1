/*
 * Stores two values and passes them, together with the handler given to accept, to one of three
 * callbacks. The selector decides the call: an HTTP error reported to a browser callback, a
 * rewarded-ad error notification, or a VAST element presenter error. Argument order differs per
 * branch, so the stored values must be supplied in the roles each branch casts them to.
 */
package app.dispatch2;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

/**
 * Passes two stored values along with the argument to one of several callbacks, chosen by {@code kind}.
 */
public final class PairedConsumer implements Consumer {

    public final int kind;
    /**
     * In kind 0 this is the WebResourceRequest; in the other kinds it is the notifications or
     * presenter object.
     */
    public final Object what;
    /**
     * In kind 0 this is the WebResourceResponse; in the other kinds it is the Throwable or
     * VastElementException being reported.
     */
    public final Object action;

    public PairedConsumer(int kind, Object what, Object action) {
        this.kind = kind;
        this.what = what;
        this.action = action;
    }

    @Override
    public void accept(Object handler) {
        switch (kind) {
            case 0:
                ((BrowserModel.Callback) handler).onHttpError(
                        (WebResourceRequest) what,
                        (WebResourceResponse) action
                );
                break;
            case 1:
                // The incoming handler is passed first, ahead of both stored values, the reverse
                // of the default branch, where it comes last.
                RewardedAdEventListenerNotifications.j(
                        (EventListener) handler,
                        (RewardedAdEventListenerNotifications) what,
                        (Throwable) action
                );
                break;
            default:
                // Every kind except 0 and 1 lands here, so what must then be a
                // VastElementPresenterImpl and action a VastElementException.
                VastElementPresenterImpl.a(
                        (VastElementPresenterImpl) what,
                        (VastElementException) action,
                        (VastElementPresenter.Listener) handler
                );
                break;
        }
    }
}
