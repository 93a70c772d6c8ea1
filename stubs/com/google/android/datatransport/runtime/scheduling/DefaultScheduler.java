// Stand-in for Firebase datatransport's default scheduler, as far as com/applovin/exoplayer2/analytics/o_2 reads it:
// the store that events are kept in and the scheduler that sends them later.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import work.scheduling.SchedulingListener;

public final class DefaultScheduler {
    public final SQLiteEventStore eventStore;
    public final SchedulingListener workScheduler;

    public DefaultScheduler(SQLiteEventStore eventStore, SchedulingListener workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
