package app.consent3;

import java.util.concurrent.Callable;

/**
 * Does nothing and returns the same constant as ConsentStarter.
 */
public final class NoOpTask implements Callable {
    @Override
    public final Object call() {
        return hw.p_2.a;
    }
}
