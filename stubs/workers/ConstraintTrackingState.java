// Stand-in for the private state of WorkManager's ConstraintTrackingWorker (its lock, its constraints-unmet flag and its result future), as workers/ConstraintTrackingRunnable reads it.
package workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class ConstraintTrackingState {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
}
