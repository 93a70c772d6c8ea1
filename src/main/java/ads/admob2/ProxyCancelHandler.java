/*
 * Cancellable that, when an RxJava subscription is cancelled, sets an AdMob load callback's
 * delegate to null, detaching the listener it was built around.
 */
package ads.admob2;

public final class ProxyCancelHandler implements io.reactivex.functions.Cancellable {
    public final AdMobLoadCallback callback;

    @Override
    public final void cancel() {
        callback.setDelegate(null);
    }

    public ProxyCancelHandler(AdMobLoadCallback callback) {
        this.callback = callback;
    }
}
