// Stand-in for BidMachine's banner view: a plain View. A load is won at the request's highest price
// floor; without a floor, or before initialisation, it gets a no-fill, on the main looper.
package io.bidmachine.banner;

import android.content.Context;

import io.bidmachine.AdView;

public class BannerView extends AdView {
    public BannerView(Context context) {
        super(context);
    }

    public void load(BannerRequest request) {
        load(request, () -> {
            if (getListener() instanceof BannerListener) {
                ((BannerListener) getListener()).onAdLoaded(this);
            }
        }, error -> {
            if (getListener() instanceof BannerListener) {
                ((BannerListener) getListener()).onAdLoadFailed(this, error);
            }
        });
    }
}
