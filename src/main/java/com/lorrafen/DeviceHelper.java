/*
 * Reads display density and changes the status bar for whatever activity UnityPlayer currently
 * holds. Each status-bar method captures that activity on the calling thread and posts the change
 * through runOnUiThread, because window and view changes must happen on the UI thread. The
 * light-bar pair does nothing below API 23, where the light-status-bar flag is unavailable.
 */
package com.lorrafen;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

public class DeviceHelper {
    /**
     * Density is dpi divided by 160, so a 480 dpi screen returns 3.0. Unlike the status-bar
     * methods, this reads on the caller's thread.
     */
    public static float getNativeScale() {
        final Activity activity = UnityPlayer.currentActivity;

        final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return displayMetrics.density;
    }

    public static void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Activity activity = UnityPlayer.currentActivity;
            activity.runOnUiThread(() -> applySetLightStatusBar(activity));
        }
    }

    public static void clearLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Activity activity = UnityPlayer.currentActivity;
            activity.runOnUiThread(() -> applyClearLightStatusBar(activity));
        }
    }

    public static void hideStatusBar() {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(() -> applyHideStatusBar(activity));
    }

    public static void showStatusBar() {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(() -> applyShowStatusBar(activity));
    }

    private static void applyClearLightStatusBar(Activity activity) {
        View v = activity.findViewById(android.R.id.content).getRootView();
        // Masking with the complement clears only the light-status-bar bit and keeps every other
        // visibility flag, so the icons turn light again.
        v.setSystemUiVisibility(v.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    private static void applyShowStatusBar(Activity activity) {
        // Clearing FLAG_FULLSCREEN undoes hideStatusBar. It leaves the light flag and the bar
        // colour untouched.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private static void applyHideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private static void applySetLightStatusBar(Activity activity) {
        View v = activity.findViewById(android.R.id.content).getRootView();
        // OR-ing sets the light bit without disturbing the others, which gives dark icons over a
        // light background behind the transparent bar.
        v.setSystemUiVisibility(v.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
