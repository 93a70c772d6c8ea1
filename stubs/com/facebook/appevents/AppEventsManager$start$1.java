// Stand-in for the Facebook SDK's app-events start step (a Kotlin lambda class in the SDK): its feature-check answers,
// which the stand-in writes to the log.
package com.facebook.appevents;

import android.util.Log;

public final class AppEventsManager$start$1 {
    private AppEventsManager$start$1() {
    }

    public static void c(boolean enabled) {
        Log.d("AppEventsManager", "feature check c: " + enabled);
    }

    public static void g(boolean enabled) {
        Log.d("AppEventsManager", "feature check g: " + enabled);
    }
}
