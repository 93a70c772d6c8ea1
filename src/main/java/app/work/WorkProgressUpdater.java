package app.work;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater implements o4.l_2 {
    /**
     * Built once when the class loads, and shared by every instance.
     */
    public static final String TAG = o4.h_2.e("WorkProgressUpdater");

    public final WorkDatabase workDatabase;
    public final a5.a_2 taskExecutor;

    public WorkProgressUpdater(@NonNull WorkDatabase workDatabase, @NonNull a5.a_2 taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
