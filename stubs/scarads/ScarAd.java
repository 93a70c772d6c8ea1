// Stand-in for Unity Ads' SCAR full-screen ads: a load answers loaded on the main looper when the request
// names a placement, and nothing (a no-fill) when it names none.
package scarads;

import adrequest.AdLoadListener;
import adrequest.AdRequest;
import standin.AdCallbacks;

abstract class ScarAd {
    private final AdRequest request;

    ScarAd(AdRequest request) {
        this.request = request;
    }

    public void loadAd(AdLoadListener listener) {
        if (!AdCallbacks.noFill(request.placementId)) {
            AdCallbacks.post(listener::onAdLoaded);
        }
    }
}
