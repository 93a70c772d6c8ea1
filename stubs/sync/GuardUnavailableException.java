// Stand-in for Firebase datatransport's SynchronizationException: the event store could not be held for a guarded block.
package sync;

public final class GuardUnavailableException extends RuntimeException {
}
