// Stand-in for Play Core's remote task: a request to the asset-pack service, run on the service's thread; when the
// request throws, its pending result fails with that error.
package common;

import tasks.CompletionSource;

public abstract class CallbackTask implements Runnable {
    public final CompletionSource source;

    public CallbackTask(CompletionSource source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            if (source == null) {
                throw e;
            }
            source.trySetException(e);
        }
    }
}
