package unity.bridge;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.lorrafen.unity.JavaMessageHandler;

/**
 * Internal state of bridge
 */
public final class UnityBridgeState {

    /**
     * Java handler of Unity intercepted messages
     */
    @Nullable
    public static JavaMessageHandler messageHandler;

    /**
     * Handler that outgoing messages are posted to
     */
    @Nullable
    public static Handler uiHandler;
}
