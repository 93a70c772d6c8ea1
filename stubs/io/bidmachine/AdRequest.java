// Stand-in for BidMachine's ad request: its price floors, and the mediation result that it is told.
package io.bidmachine;

public abstract class AdRequest<RequestT, BuilderT, AdT> {
    final PriceFloorParams priceFloorParams;
    private Boolean mediationWon;

    protected AdRequest(PriceFloorParams priceFloorParams) {
        this.priceFloorParams = priceFloorParams;
    }

    public void notifyMediationWin() {
        mediationWon = true;
    }

    public void notifyMediationLoss() {
        mediationWon = false;
    }

    public abstract static class Builder<RequestT, BuilderT> {
        protected PriceFloorParams priceFloorParams = new PriceFloorParams();

        @SuppressWarnings("unchecked")
        public BuilderT setPriceFloorParams(PriceFloorParams params) {
            priceFloorParams = params;
            return (BuilderT) this;
        }

        public abstract RequestT build();
    }
}
