// Stand-in for the Facebook SDK's Bolts cancellation token: whether cancellation was asked for.
package com.facebook.bolts;

public class CancellationToken {
    public volatile boolean cancellationRequested;

    public boolean isCancellationRequested() {
        return cancellationRequested;
    }
}
