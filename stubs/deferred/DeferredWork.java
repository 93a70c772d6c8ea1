// Stand-in for an SDK's deferred work holder, as dispatch2 names it (no member of it is called there).
package deferred;

public final class DeferredWork {
}
