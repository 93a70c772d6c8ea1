// Stand-in for Firebase Crashlytics: log lines, custom keys and non-fatal exceptions are written
// to the log while collection is on; the collection setting is kept on the device.
package com.google.firebase.crashlytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final String COLLECTION_KEY = "firebase_crashlytics_collection_enabled";
    private static FirebaseCrashlytics instance;

    private final SharedPreferences prefs;
    private final Map<String, String> customKeys = new ConcurrentHashMap<>();

    private FirebaseCrashlytics(Context context) {
        prefs = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        prefs.edit().putBoolean(COLLECTION_KEY, enabled).apply();
    }

    public void log(String message) {
        if (isCollectionEnabled()) Log.i(TAG, message);
    }

    public void setCustomKey(String key, String value) {
        if (key == null) throw new IllegalArgumentException("Custom attribute key must not be null.");
        customKeys.put(key, value);
    }

    public void recordException(Throwable throwable) {
        if (isCollectionEnabled()) Log.e(TAG, "Non-fatal exception, custom keys " + customKeys, throwable);
    }

    private boolean isCollectionEnabled() {
        return prefs.getBoolean(COLLECTION_KEY, true);
    }
}
