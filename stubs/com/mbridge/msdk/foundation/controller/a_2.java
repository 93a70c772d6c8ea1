// Stand-in for the Mintegral SDK's internal controller singleton: it hands out the application context and the app id.
package com.mbridge.msdk.foundation.controller;

import android.app.ActivityThread;
import android.content.Context;

public final class a_2 {
    private static final a_2 instance = new a_2();

    // The app id the SDK was initialised with; none until then.
    public String appId;

    private a_2() {
    }

    public static a_2 d() {
        return instance;
    }

    public Context f() {
        return ActivityThread.currentApplication();
    }

    public String g() {
        return appId;
    }
}
