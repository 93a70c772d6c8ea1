package app.state;

/**
 * Marks the controller's preferences as ready once the action runs.
 */
public final class FlagSetter implements iv.a_2 {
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
