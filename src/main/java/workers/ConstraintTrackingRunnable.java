package workers;

import androidx.work.ListenableWorker;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs once and settles the worker's future with either a fixed result or the pending callback.
 */
public final class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingState worker;
    public final ListenableFuture<ListenableWorker.Result> callback;

    public ConstraintTrackingRunnable(ConstraintTrackingState trackingWorker, ListenableFuture<ListenableWorker.Result> pendingFuture) {
        worker = trackingWorker;
        callback = pendingFuture;
    }

    @Override
    public final void run() {
        ConstraintTrackingState target = worker;
        // Completes the worker's future under its lock, either with a fixed result or by forwarding the callback.
        synchronized (target.lock) {
            // Reading the flag while holding the lock means other code holding that lock cannot change it
            // between the check and the completion.
            if (target.areConstraintsUnmet) {
                target.future.set(ListenableWorker.Result.retry());
            } else {
                target.future.setFuture(callback);
            }
        }
    }
}
