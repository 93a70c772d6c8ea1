/*
 * Bridges the BidMachine SDK's initialization callback to a stored no-argument action, which runs
 * each time the SDK calls onInitialized, on whatever thread the SDK uses.
 */
package app.ads.bidmachine;

import ads.wrapper.BaseAdNetworkWrapper;

import io.bidmachine.InitializationCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class InitCallbackAdapter implements InitializationCallback {
    /**
     * Stored as a Function0, so the constructor compiles only because InitSuccessAction is a
     * Function0.
     */
    public final Function0 initCompleted;

    public InitCallbackAdapter(BaseAdNetworkWrapper.InitSuccessAction initSuccessAction) {
        this.initCompleted = initSuccessAction;
    }

    @Override
    public final void onInitialized() {
        Function0 initCompleted = this.initCompleted;
        // A null action fails here with an exception, not with a silent no-op.
        Intrinsics.checkNotNullParameter(initCompleted, "$initCompleted");
        initCompleted.invoke();
    }
}
