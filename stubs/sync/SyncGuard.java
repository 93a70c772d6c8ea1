// Stand-in for Firebase datatransport's synchronization guard as app/dispatch names it: a section of work run under the guard.
package sync;

public interface SyncGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
