/*
 * Callable that does nothing and returns Unit.
 */
package app.consent3;

import java.util.concurrent.Callable;

public final class NoOpTask implements Callable<kotlin.Unit> {
    @Override
    public final kotlin.Unit call() {
        return kotlin.Unit.INSTANCE;
    }
}
