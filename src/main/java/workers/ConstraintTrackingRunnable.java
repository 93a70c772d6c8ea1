package workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import concurrent.PendingFuture;

/**
 * Runs once and settles the worker's future with either a fixed result or the pending callback.
 */
public final class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final PendingFuture callback;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker trackingWorker, PendingFuture pendingFuture) {
        worker = trackingWorker;
        callback = pendingFuture;
    }

    @Override
    public final void run() {
        ConstraintTrackingWorker target = worker;
        // Completes the worker's future under its lock, either with a fixed result or by forwarding the callback.
        synchronized (target.d) {
            // Reading e while holding d means other code holding that lock cannot change it
            // between the check and the completion.
            if (target.e) {
                target.f.i(new ListenableWorker.a_2.b_2());
            } else {
                target.f.k(callback);
            }
        }
    }
}
