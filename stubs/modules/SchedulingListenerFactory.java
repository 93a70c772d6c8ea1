// Stand-in for Firebase datatransport's work-scheduler factory: it gives the scheduler that work/scheduling reports retries to.
package modules;

import javax.inject.Provider;

import work.scheduling.SchedulingListener;

public interface SchedulingListenerFactory extends Provider<SchedulingListener> {
}
