// Stand-in base of BidMachine's interstitial and rewarded ads. A load is won at the request's highest
// price floor; without a floor, or before initialisation, it gets a no-fill. A show of a loaded ad
// fires impression, the reward (rewarded ads) and closed, on the main looper.
package io.bidmachine;

import io.bidmachine.utils.BMError;

import standin.AdCallbacks;

public abstract class FullscreenAd<SelfT extends FullscreenAd<SelfT>> {
    private FullscreenAdListener<SelfT> listener;
    private AuctionResult auctionResult;
    private boolean shown;

    protected abstract SelfT self();

    public SelfT setListener(FullscreenAdListener<SelfT> listener) {
        this.listener = listener;
        return self();
    }

    public AuctionResult getAuctionResult() {
        return auctionResult;
    }

    public SelfT load(AdRequest<?, ?, ?> request) {
        Double price = request.priceFloorParams.highest();
        AdCallbacks.post(() -> {
            if (!BidMachine.isInitialized() || price == null) {
                if (listener != null) {
                    listener.onAdLoadFailed(self(), new BMError(BMError.NO_FILL, "No fill"));
                }
                return;
            }
            auctionResult = new AuctionResult(price, AdCallbacks.newId());
            if (listener != null) {
                listener.onAdLoaded(self());
            }
        });
        return self();
    }

    public void show() {
        AdCallbacks.post(() -> {
            if (listener == null) {
                return;
            }
            if (auctionResult == null || shown) {
                listener.onAdShowFailed(self(), new BMError(BMError.NOT_LOADED, "No loaded ad to show"));
                return;
            }
            shown = true;
            listener.onAdImpression(self());
            reward(listener);
            listener.onAdClosed(self(), true);
        });
    }

    protected void reward(FullscreenAdListener<SelfT> listener) {
    }

    public void destroy() {
        listener = null;
        auctionResult = null;
    }
}
