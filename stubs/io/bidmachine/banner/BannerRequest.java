// Stand-in for BidMachine's banner request: its size and price floors.
package io.bidmachine.banner;

import io.bidmachine.AdRequest;
import io.bidmachine.PriceFloorParams;

public class BannerRequest extends AdRequest<BannerRequest, BannerRequest.Builder, BannerView> {
    private final BannerSize size;

    BannerRequest(PriceFloorParams priceFloorParams, BannerSize size) {
        super(priceFloorParams);
        this.size = size;
    }

    public BannerSize getSize() {
        return size;
    }

    public static class Builder extends AdRequest.Builder<BannerRequest, Builder> {
        private BannerSize size = BannerSize.Size_320x50;

        public Builder setSize(BannerSize size) {
            this.size = size;
            return this;
        }

        @Override
        public BannerRequest build() {
            return new BannerRequest(priceFloorParams, size);
        }
    }
}
