// Stand-in for the explorestack IAB VAST view's callback: a failed show and the end of the ad.
package vastmodel;

import app.net.loading.ApiError;
import com.explorestack.iab.vast.activity.VastView;

public interface VastViewCallback {
    void onShowFailed(VastView view, VastAdRequest request, ApiError error);

    void onFinish(VastView view, VastAdRequest request, boolean finished);
}
