package app.consent3;

import java.util.concurrent.Callable;

/**
 * Runs the applies fetch of the given ConsentManager.
 */
public final class ConsentStarter implements Callable {
    public final ConsentManager owner;

    @Override
    public final Object call() {
        owner.fetchApplies();
        // Returns a fixed constant, not anything produced by the fetch.
        return hw.p_2.a;
    }

    public ConsentStarter(ConsentManager owner) {
        this.owner = owner;
    }
}
