// Stand-in for the AppLovin SDK's utilities: runs a task on the main thread, converts pixels to dp.
package com.applovin.sdk;

import android.content.Context;
import android.os.Looper;

import standin.AdCallbacks;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    /** Runs the task at once on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            AdCallbacks.post(task);
        }
    }

    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
