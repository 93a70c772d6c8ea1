// Stand-in for BidMachine's banner view: a plain View.
package io.bidmachine.banner;

import android.content.Context;

import io.bidmachine.AdView;

public class BannerView extends AdView {
    public BannerView(Context context) {
        super(context);
    }
}
