// Stand-in for BidMachine's initialisation callback.
package io.bidmachine;

public interface InitializationCallback {
    void onInitialized();
}
