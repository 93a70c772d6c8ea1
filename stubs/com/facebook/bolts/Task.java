// Stand-in for the Facebook SDK's Bolts task, as far as its companion's steps that run a callable into a completion source and cancel one on a timeout.
package com.facebook.bolts;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public class Task {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        // A timeout's step: the future is cancelled and the source, if still open, cancelled too.
        public void a(java.util.concurrent.ScheduledFuture future, TaskCompletionSource source) {
            future.cancel(true);
            source.trySetCancelled();
        }

        // A cancelled token, or a callable that throws CancellationException, cancels the source.
        public void f(CancellationToken token, TaskCompletionSource source, Callable callable) {
            if (token != null && token.isCancellationRequested()) {
                source.trySetCancelled();
                return;
            }
            try {
                source.trySetResult(callable.call());
            } catch (CancellationException e) {
                source.trySetCancelled();
            } catch (Exception e) {
                source.trySetError(e);
            }
        }
    }
}
