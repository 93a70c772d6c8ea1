package com.lorrafen.unity;

/**
 * Implemented by the game (through AndroidJavaProxy): receives every message the SDK sends to Unity,
 * on the main looper, as its event name and its params serialized as a JSON object.
 */
public interface JavaMessageHandler {
    void onMessage(String eventName, String json);
}
