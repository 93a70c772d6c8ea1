// Stand-in for Firebase datatransport's event store as app/dispatch calls it: removes expired events and tells how many went.
package persistence;

public interface CleanableStore {
    int cleanUp();
}
