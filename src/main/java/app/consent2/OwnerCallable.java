package app.consent2;

import java.util.concurrent.Callable;

public final class OwnerCallable implements Callable {
    public final EtsController owner;

    public OwnerCallable(final EtsController owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        EtsController this$0 = owner;
        // The limit is read from the current config at call time, not at construction.
        return this$0.eventStorage.select(this$0.config.current().limit());
    }
}
