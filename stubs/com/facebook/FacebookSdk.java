// Stand-in for the Facebook SDK's entry point: initialisation, and the settings the app switches,
// which the stand-in writes to the log.
package com.facebook;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public final class FacebookSdk {
    private static final String TAG = "FacebookSdk";
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static void sdkInitialize(Context context) {
        sdkInitialize(context, null);
    }

    public static void sdkInitialize(Context context, InitializeCallback callback) {
        applicationContext = context.getApplicationContext();
        if (callback != null) callback.onInitialized();
    }

    public static void fullyInitialize() {
        Log.d(TAG, "fully initialized: " + isInitialized());
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        Log.d(TAG, "advertiser id collection enabled: " + enabled);
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        Log.d(TAG, "auto-logged app events enabled: " + enabled);
    }

    public static void setDataProcessingOptions(String[] options) {
        setDataProcessingOptions(options, 0, 0);
    }

    public static void setDataProcessingOptions(String[] options, int country, int state) {
        Log.d(TAG, "data processing options: " + Arrays.toString(options) + ", country " + country + ", state " + state);
    }

    public static GraphRequest i(AccessToken accessToken, String graphPath, org.json.JSONObject graphObject, GraphRequest.Callback callback) {
        return GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback);
    }

    /** Feature-check answers of the SDK's start, written to the log. */
    public static void b(boolean enabled) {
        Log.d(TAG, "feature check b: " + enabled);
    }

    public interface GraphRequestCreator {
        GraphRequest createPostRequest(AccessToken accessToken, String graphPath, org.json.JSONObject graphObject, GraphRequest.Callback callback);
    }

    public interface InitializeCallback {
        void onInitialized();
    }
}
