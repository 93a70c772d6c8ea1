// Stand-in for the InMobi SDK: initialisation completes on the main looper (an account id is needed); the log level is kept.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

import standin.AdCallbacks;

public final class InMobiSdk {
    private static boolean initialized;
    static LogLevel logLevel;

    private InMobiSdk() {
    }

    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        AdCallbacks.post(() -> {
            initialized = !AdCallbacks.noFill(accountId);
            listener.onInitializationComplete(initialized ? null : new Error("Invalid account id"));
        });
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public enum LogLevel {
        DEBUG,
        ERROR
    }
}
