// Stand-in for the AppLovin SDK: one instance per process; initialisation completes on the main looper, nothing is fetched.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

import standin.AdCallbacks;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        AppLovinSdk sdk = getInstance(context);
        AdCallbacks.post(() -> listener.onSdkInitialized(sdk.configuration));
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    /** The stand-in mediates no network, so there is nothing to inspect: nothing is shown. */
    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "Mediation debugger: no mediated networks in the stand-in");
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
