// Stand-in for the MobileFuse SDK: the privacy preferences are kept.
package com.mobilefuse.sdk;

import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;

public final class MobileFuse {
    static MobileFusePrivacyPreferences privacyPreferences;

    private MobileFuse() {
    }

    public static void setPrivacyPreferences(MobileFusePrivacyPreferences preferences) {
        privacyPreferences = preferences;
    }
}
