// Stand-in for BidMachine's price floors of a request.
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

public class PriceFloorParams {
    private final List<Double> floors = new ArrayList<>();

    public PriceFloorParams addPriceFloor(double price) {
        floors.add(price);
        return this;
    }

    /** The highest floor, null without any. */
    Double highest() {
        return floors.stream().max(Double::compare).orElse(null);
    }
}
