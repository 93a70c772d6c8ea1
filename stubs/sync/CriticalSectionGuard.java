// Stand-in for Firebase datatransport's SynchronizationGuard: runs a block with the event store held for it alone.
package sync;

public interface CriticalSectionGuard {

    interface GuardedBlock<T> {
        T execute();
    }

    /** Throws GuardUnavailableException when the store cannot be held. */
    <T> T runGuarded(GuardedBlock<T> block);
}
