/*
 * Pushes the controller's current MRAID setup into its bridge and then fires the ready event.
 */
package app.mraid;

public final class MraidReadyRunnable implements Runnable {

    public final MraidAdView controller;

    public MraidReadyRunnable(MraidAdView controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // The bridge is dereferenced without a null check.
        controller.bridge.setPlacementType(controller.placementType);
        controller.bridge.setSupportedFeatures(controller.supportedFeatures);
        controller.bridge.setState(controller.bridge.properties.state);
        controller.bridge.setLayoutMetrics(controller.layoutMetrics);
        controller.bridge.evaluateJs(null);
        // Fired last, so the page sees placement, features, state and metrics already set when
        // ready arrives.
        controller.bridge.evaluateJs("mraid.fireReadyEvent();");
    }
}
