package com.lorrafen.edm;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Keep
public final class AppUtils {
    @Keep
    private static final String TAG = "[EDM]";

    @Keep
    private static final boolean IS_LOG = false;

    @Keep
    private static final boolean IS_DELETE = true;

    @Keep
    public static void ClearData() {
        Log.i(TAG, "Native clear app user data.");

        // clearApplicationUserData wipes this app's data and ends its process, so the log line
        // after it may never be reached.
        Context context = UnityPlayer.currentActivity.getApplicationContext();
        ((ActivityManager) context.getSystemService("activity")).clearApplicationUserData();
        Log.i(TAG, "Native clear data finished.");
    }

    @Keep
    private static void DeleteApplicationData(@NonNull Context context) {
        // Collects the app's internal data directory, which is the parent of the cache dir, and
        // the external app directory when external storage is available.
        List<File> files = new ArrayList<>();
        files.add(context.getCacheDir().getParentFile());
        File extFile = context.getExternalCacheDir();
        if (extFile != null) {
            files.add(extFile.getParentFile());
        }

        for (File file: files) {
            if (!file.exists()) {
                continue;
            }

            // The lib folder is skipped so the app's native libraries survive. Every other entry
            // is deleted recursively.
            for (String child: file.list()) {
                if (child.equals("lib")) {
                    continue;
                }

                DeleteFile(new File(file, child));
            }
        }
    }

    @Keep
    private static boolean DeleteFile(File file) {
        boolean result = true;
        if (file != null) {
            // Children go first, because delete() fails on a directory that is not empty.
            if (file.isDirectory()) {
                for (String child: file.list()) {
                    result = DeleteFile(new File(file, child)) && result;
                }
                file.delete();
            } else {
                file.delete();
            }
            result = !file.exists() && result;
        }

        return result;
    }

        /**
         * Gets version code
         * @return version code
         */
        @Keep
        public static int GetVersionCode() {
                Context context = UnityPlayer.currentActivity.getApplicationContext();
                try {
                        PackageManager packageManager = context.getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                        return packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                        Log.e(TAG, e.getMessage());
                        return -1;
                }
        }
}
