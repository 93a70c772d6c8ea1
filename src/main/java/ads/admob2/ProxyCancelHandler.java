package ads.admob2;

import io.reactivex.functions.Cancellable;

/**
 * Cancel hook for an AdMob load.
 */
public final class ProxyCancelHandler implements Cancellable {
    public final AdMobLoadCallback callback;

    @Override
    public final void cancel() {
        // Drops the callback's reference to the listener, along with the emitter and params that
        // the listener holds.
        callback.listener = null;
    }

    public ProxyCancelHandler(AdMobLoadCallback callback) {
        this.callback = callback;
    }
}
