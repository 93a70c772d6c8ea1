// Stand-in for the Facebook SDK's codeless events manager: a shake starts view indexing for the app when its
// settings allow codeless events.
package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

public final class CodelessManager {
    private static String indexingAppId;

    private CodelessManager() {
    }

    public static void b(FetchedAppSettings settings, String appId) {
        if (settings != null && settings.getCodelessEventsEnabled()) {
            indexingAppId = appId;
        }
    }

    /** The app whose views are being indexed, or null. */
    public static String getIndexingAppId() {
        return indexingAppId;
    }
}
