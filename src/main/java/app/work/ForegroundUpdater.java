package app.work;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater implements o4.e_2 {
    static {
        // The tag built here is not stored.
        o4.h_2.e("WMFgUpdater");
    }

    public final w4.a_2 foregroundTracker;
    public final x4.q_2 workSpecDao;
    public final a5.a_2 taskExecutor;

    public ForegroundUpdater(@NonNull WorkDatabase workDatabase, @NonNull w4.a_2 foregroundTracker,
            @NonNull a5.a_2 taskExecutor) {
        this.foregroundTracker = foregroundTracker;
        this.taskExecutor = taskExecutor;
        // Only the work spec DAO is taken from the database, and the database itself is not kept.
        this.workSpecDao = workDatabase.v();
    }
}
