package app.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.WorkForegroundUpdater;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class ForegroundUpdater implements androidx.work.ForegroundUpdater {
    static {
        // The tag built here is not stored.
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundTracker;
    public final WorkSpecDao workSpecDao;
    public final TaskExecutor taskExecutor;

    public ForegroundUpdater(@NonNull WorkDatabase workDatabase, @NonNull ForegroundProcessor foregroundTracker,
            @NonNull TaskExecutor taskExecutor) {
        this.foregroundTracker = foregroundTracker;
        this.taskExecutor = taskExecutor;
        // Only the work spec DAO is taken from the database; the database itself is kept only by the updater.
        this.workSpecDao = workDatabase.workSpecDao();
        this.updater = new WorkForegroundUpdater(workDatabase, foregroundTracker, taskExecutor);
    }

    /** WorkManager's own updater, built from the same parts, does the update. */
    public final WorkForegroundUpdater updater;

    @NonNull
    @Override
    public ListenableFuture<Void> setForegroundAsync(@NonNull Context context, @NonNull UUID id,
            @NonNull ForegroundInfo foregroundInfo) {
        return updater.setForegroundAsync(context, id, foregroundInfo);
    }
}
