// Stand-in for BidMachine's auction result of a served ad.
package io.bidmachine;

public final class AuctionResult {
    private final double price;
    private final String creativeId;

    AuctionResult(double price, String creativeId) {
        this.price = price;
        this.creativeId = creativeId;
    }

    public double getPrice() {
        return price;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
