/*
 * Implements WorkManager's progress-update hook by delegating to WorkManager's own
 * WorkProgressUpdater, built over the database and task executor given to this class's
 * constructor. The future that delegate returns is handed back unchanged, so callers wait on
 * WorkManager's own progress write.
 */
package app.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class WorkProgressUpdater implements androidx.work.ProgressUpdater {
    /**
     * A logger tag carrying WorkManager's prefix; none of the code in this class logs with it.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");

    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(@NonNull WorkDatabase workDatabase, @NonNull TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }

    /** WorkManager's own updater, over the same database and executor, stores the progress. */
    @NonNull
    @Override
    public ListenableFuture<Void> updateProgress(@NonNull Context context, @NonNull UUID id,
            @NonNull Data data) {
        // A new delegate is built on every call, so nothing carries over between updates except
        // the shared database and executor.
        return new androidx.work.impl.utils.WorkProgressUpdater(workDatabase, taskExecutor)
                .updateProgress(context, id, data);
    }
}
