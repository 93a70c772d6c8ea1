// Stand-in for Firebase's delegating scheduled executor as app/async names it: the executor it hands each task to.
package executors;

import java.util.concurrent.Executor;

public final class DelegatingExecutor {
    public final Executor delegate;

    public DelegatingExecutor(Executor delegate) {
        this.delegate = delegate;
    }
}
