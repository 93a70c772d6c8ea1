/*
 * Turns a click on the VAST overlay's close button into a failed, unfinished show. It reports a
 * close-click ApiError and then finishes with false, and both calls happen only when the view has
 * a callback and a request. Countdown completion is ignored.
 */
package ads.vast;

import com.explorestack.iab.vast.activity.VastView;

import app.net.loading.ApiError;

import app.ui.overlay.CloseableOverlay;

import vastmodel.VastAdRequest;
import vastmodel.VastViewCallback;

public final class VastCloseListener implements CloseableOverlay.Listener {
    public final VastView view;

    public VastCloseListener(VastView view) {
        this.view = view;
    }

    @Override
    public final void onCountdownFinished() {
    }

    @Override
    public final void onCloseClick() {
        VastView vastView = this.view;
        VastViewCallback listener = vastView.x;
        VastAdRequest request = vastView.v;
        ApiError apiError = new ApiError(5, "Close button clicked");
        if (listener != null && request != null) {
            listener.onShowFailed(vastView, request, apiError);
        }
        if (listener != null && request != null) {
            listener.onFinish(vastView, request, false);
        }
    }
}
