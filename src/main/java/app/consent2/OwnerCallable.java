package app.consent2;

import java.util.concurrent.Callable;

/**
 * When call is invoked, polls bids from the controller's event storage, passing the configured
 * batch threshold count, and returns the resulting Integer.
 */
public final class OwnerCallable implements Callable<Integer> {
    public final EtsController owner;

    public OwnerCallable(final EtsController owner) {
        this.owner = owner;
    }

    @Override
    public final Integer call() {
        EtsController this$0 = owner;
        return this$0.getEventStorage().pollBids(this$0.getConfig().getConfig().getBatchThresholdCount());
    }
}
