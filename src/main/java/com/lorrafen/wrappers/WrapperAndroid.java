/*
 * Static bridge that passes activity lifecycle events on to a set of ActivityListener objects and
 * wires up the engine message handler. OnCreate must come first. It runs Initialize, which fills
 * the set once with an EasyUtils and a DeeplinkListener. Until then the other lifecycle calls loop
 * over an empty set and do nothing. SetUnityMessageHandler stores the handler and a UI Handler in
 * UnityBridgeState, where the callbacks post their messages.
 */
package com.lorrafen.wrappers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Keep;

import com.lorrafen.modules.unity.UnityPlugin;
import com.lorrafen.unity.JavaMessageHandler;

import java.util.HashSet;

import plugin.ActivityListener;
import plugin.DeeplinkListener;
import unity.bridge.UnityBridgeState;

@Keep
public class WrapperAndroid
{
    public static final String EMPTY_JSON = "{}";
    public static final String EMPTY_STRING = "";
    public static final String TAG = "[wrapper]";
    private static boolean _isInitialized;
    /**
     * HashSet order is unspecified, so no listener can rely on running before another.
     */
    private static HashSet<ActivityListener> _listeners = new HashSet<ActivityListener>();

    private static void Initialize() {
        if (WrapperAndroid._isInitialized) {
            return;
        }
        WrapperAndroid._isInitialized = true;
        WrapperAndroid._listeners.add(new EasyUtils());
        WrapperAndroid._listeners.add(new DeeplinkListener());
    }

    public static void OnCreate(final Activity activity, final Bundle bundle) {
        Initialize();
        for (final ActivityListener listener : WrapperAndroid._listeners) {
            listener.OnCreate(activity, bundle);
        }
    }

    public static void OnNewIntent(final Activity activity, final Intent intent) {
        for (final ActivityListener listener : WrapperAndroid._listeners) {
            listener.OnNewIntent(activity, intent);
        }
    }

    public static void OnPause(final Activity activity) {
        for (final ActivityListener listener : WrapperAndroid._listeners) {
            listener.OnPause(activity);
        }
    }

    public static void OnResume(final Activity activity) {
        for (final ActivityListener listener : WrapperAndroid._listeners) {
            listener.OnResume(activity);
        }
    }

    @Keep
    public static void SetUnityMessageHandler(final String objectName, final JavaMessageHandler handler) {
        UnityBridgeState.messageHandler = handler;
        // new Handler() binds to the calling thread's Looper, so the first call must come from a
        // thread that has one. It is created only once.
        if (UnityBridgeState.uiHandler == null) {
            UnityBridgeState.uiHandler = new Handler();
        }
        // The object name is no init params: the SDK's init runs with none.
        UnityPlugin.UnityInit(EMPTY_JSON, handler);
    }
}
