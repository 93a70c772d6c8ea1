// Stand-in for Firebase datatransport's synchronization guard as com/applovin/exoplayer2/a names it: a section of work run under the guard, the same block that CriticalSectionGuard runs.
package sync;

public interface SyncGuard {
    interface CriticalSection<T> extends CriticalSectionGuard.GuardedBlock<T> {
    }
}
