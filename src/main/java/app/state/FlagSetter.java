package app.state;

import io.reactivex.functions.Action;

/**
 * Marks the controller's preferences as ready once the action runs.
 */
public final class FlagSetter implements Action {
    public final ConsentController owner;

    @Override
    public final void run() {
        // Only ever sets the flag to true; nothing here clears it.
        ConsentController this$0 = this.owner;
        this$0.preferencesReady.set(true);
    }

    public FlagSetter(ConsentController consentController) {
        this.owner = consentController;
    }
}
