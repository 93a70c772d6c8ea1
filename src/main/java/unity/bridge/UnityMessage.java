/*
 * Builds a named event whose key-value params are added through chainable put calls. send
 * serializes the params to JSON and posts a UnityRunnable carrying the name and JSON to the shared
 * UI handler. The message is dropped when no handler has been set.
 */
package unity.bridge;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import tasks.UnityRunnable;

import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class UnityMessage {
    @NonNull
    public final HashMap<String, Object> params = new HashMap<>();
    @NonNull
    public final String eventName;

    public UnityMessage(@NonNull String str) {
        this.eventName = str;
    }

    @NonNull
    public UnityMessage put(@NonNull String str, Object obj) {
        this.params.put(str, obj);
        return this;
    }

    @NonNull
    public UnityMessage put(Map<? extends String, ?> map) {
        this.params.putAll(map);
        return this;
    }

    public void send() {
        // The JSON is captured at send time, so puts made after send do not change the message
        // already posted.
        String json = new JSONObject(this.params).toString();
        UnityRunnable runnable = new UnityRunnable(this.eventName, json);
        Handler uiHandler = UnityBridgeState.uiHandler;
        // When UnityBridgeState.uiHandler is null, nothing is posted and no error is raised.
        if (uiHandler != null) {
            uiHandler.post(runnable);
        }
    }
}
