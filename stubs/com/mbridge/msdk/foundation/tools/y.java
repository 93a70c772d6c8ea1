// Stand-in for the Mintegral SDK's internal logger (obfuscated in the SDK): a debug line to the Android log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class y {
    private y() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
