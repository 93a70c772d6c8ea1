// Stand-in for Smaato's MRAID orientation manager: puts back the activity's first orientation.
package com.smaato.sdk.richmedia.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

public class OrientationManager {
    public int originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public void restoreOriginalOrientation(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(originalOrientation);
        }
    }
}
