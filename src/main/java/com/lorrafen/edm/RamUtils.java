package com.lorrafen.edm;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.Keep;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;

@Keep
public final class RamUtils {
        /**
         * Gets ram usage
         * @return ram usage
         */
        @Keep
        public static String getRamUsage() {
                Context context = UnityPlayer.currentActivity.getApplicationContext();
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                activityManager.getMemoryInfo(mi);
                // Formats as "available/total" in megabytes, for example 2147483648 of 4294967296
                // bytes gives "2048/4096".
                return String.format(Locale.US, "%s/%s", toMB(mi.availMem), toMB(mi.totalMem));
        }

        private static String toMB(long bytes) {
                // Divides by 1048576 bytes per megabyte. %.0f rounds to a whole number.
                return String.format(Locale.US, "%.0f", (double) bytes / 1048576);
        }
}
