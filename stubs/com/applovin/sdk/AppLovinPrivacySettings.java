// Stand-in for the AppLovin SDK's privacy settings: they are kept.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    static boolean hasUserConsent;
    static boolean doNotSell;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }
}
