// Stand-in for Smaato's check that the app declares the SDK's activities.
package com.smaato.sdk.core.appconfigcheck;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppConfigChecker {
    private final Context context;

    public AppConfigChecker(Context context) {
        this.context = context;
    }

    /** Whether the app's manifest declares the activity of that class name. */
    public static boolean a(AppConfigChecker checker, String className) {
        try {
            PackageInfo info = checker.context.getPackageManager()
                    .getPackageInfo(checker.context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(className)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // an app that can't read its own package declares nothing
        }
        return false;
    }

    public static boolean b(AppConfigChecker checker, Class activityClass) {
        return a(checker, activityClass.getName());
    }
}
