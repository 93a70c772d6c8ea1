package app.ads.bidmachine;

import ads.wrapper.BidMachineInitializer;

import io.bidmachine.InitializationCallback;

import uw.l_2;

public final class InitCallbackAdapter implements InitializationCallback {
    public final tw.a_2 initCompleted;

    public InitCallbackAdapter(BidMachineInitializer.InitSuccessAction initSuccessAction) {
        this.initCompleted = initSuccessAction;
    }

    @Override
    public final void onInitialized() {
        tw.a_2 initCompleted = this.initCompleted;
        l_2.f(initCompleted, "$initCompleted");
        initCompleted.invoke();
    }
}
