/*
 * Callable that starts the owner ConsentManager's applies fetch and returns Unit, so the fetch can
 * be scheduled as a task.
 */
package app.consent3;

import java.util.concurrent.Callable;

/**
 * Runs the applies fetch of the given ConsentManager.
 */
public final class ConsentStarter implements Callable<kotlin.Unit> {
    public final ConsentManager owner;

    @Override
    public final kotlin.Unit call() {
        owner.fetchApplies();
        return kotlin.Unit.INSTANCE;
    }

    public ConsentStarter(ConsentManager owner) {
        this.owner = owner;
    }
}
