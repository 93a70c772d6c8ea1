/*
 * Receives page-load and resume events from an MraidAdView and pushes MRAID state into its bridge;
 * every event is skipped while no bridge is set.
 */
package app.mraid;

import androidx.annotation.NonNull;

/**
 * Reacts to bridge events of the ad view.
 */
public final class MraidBridgeCallback extends MraidAdView.MraidViewCallback {
    public final MraidAdView controller;

    public MraidBridgeCallback(MraidAdView controller) {
        controller.super();
        this.controller = controller;
    }

    @Override
    public void onPageLoaded(@NonNull String url) {
        if (controller.bridge != null) {
            MraidReadyRunnable onComplete = new MraidReadyRunnable(controller);
            // Setup goes through runOnReady, so placement, features, state and metrics are pushed
            // and the ready event fired only when the view allows it.
            controller.runOnReady(onComplete);
        }
    }

    @Override
    public void onResume(boolean resume) {
        if (controller.bridge != null) {
            controller.updateBridgeState(controller.bridge);
        }
    }

    /**
     * Results are ignored.
     */
    @Override
    public void onResult(boolean success) {

    }
}
