// Stand-in for BidMachine's ad view: a plain View, and the answer to its load (see BannerView).
package io.bidmachine;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.function.Consumer;

import io.bidmachine.utils.BMError;
import standin.AdCallbacks;

public class AdView extends FrameLayout {
    private Object listener;
    private AuctionResult auctionResult;

    public AdView(Context context) {
        super(context);
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    protected Object getListener() {
        return listener;
    }

    public AuctionResult getAuctionResult() {
        return auctionResult;
    }

    /** Won at the request's highest price floor; a no-fill without a floor or before initialisation. */
    protected void load(AdRequest<?, ?, ?> request, Runnable loaded, Consumer<BMError> failed) {
        Double price = request.priceFloorParams.highest();
        AdCallbacks.post(() -> {
            if (!BidMachine.isInitialized() || price == null) {
                failed.accept(new BMError(BMError.NO_FILL, "No fill"));
                return;
            }
            auctionResult = new AuctionResult(price, AdCallbacks.newId());
            loaded.run();
        });
    }

    public void destroy() {
        listener = null;
        auctionResult = null;
        removeAllViews();
    }
}
