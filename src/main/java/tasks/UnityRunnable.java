package tasks;

import com.lorrafen.unity.JavaMessageHandler;

import unity.bridge.UnityBridgeState;

/**
 * Hands one message to the game's handler; posted to the UI handler by UnityMessage.send().
 * With no handler set yet, the message is dropped.
 */
public final class UnityRunnable implements Runnable {
    private final String eventName;
    private final String json;

    public UnityRunnable(String eventName, String json) {
        this.eventName = eventName;
        this.json = json;
    }

    @Override
    public void run() {
        JavaMessageHandler handler = UnityBridgeState.messageHandler;
        if (handler != null) {
            handler.onMessage(eventName, json);
        }
    }
}
