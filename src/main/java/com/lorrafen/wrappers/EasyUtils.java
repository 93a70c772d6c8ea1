/*
 * Static helpers answer device and app queries such as scale, install time, dark mode, locales,
 * status bar height and SDK levels. They also run the runtime permission flow and report each
 * outcome to the engine as an EPermissionRequestResult message. The class is also an
 * ActivityListener: OnCreate caches the engine activity and registers the result launcher that
 * RequestPermission needs to show the system dialog. A request runs from
 * RequestNotificationPermission to RequestPermission to the launcher, then to onPermissionResult
 * and SendPermissionRequestResult. Once any result has been sent for a permission, later requests
 * for it that aren't already granted get false with no dialog.
 */
package com.lorrafen.wrappers;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Keep;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import unity.bridge.UnityMessage;

import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import android.os.SystemClock;

import plugin.ActivityListener;
import plugin.DeeplinkListener;

@Keep
public class EasyUtils implements ActivityListener
{
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    private static final int TIRAMISU = 33;
    private static final String _PermissionChannel = "request_permission_channel";
    public static final String _Tag = "[EasyUtils]";
    /**
     * Gates every debug log line in the class. When false, the branches behave the same but stay
     * silent.
     */
    private static boolean _isLogs;
    /**
     * Set by RequestPermission before any branch. The launcher callback receives only a boolean,
     * so the name it reports comes from here.
     */
    private static String _requestedPermission;
    /**
     * Holds the engine activity. OnCreate sets it, or GetActivity fills it lazily from
     * UnityPlayer.currentActivity.
     */
    private static Activity _unityActivity;
    /**
     * Set only in OnCreate, and only when the activity is a ComponentActivity. While it is null,
     * RequestPermission reports false without asking.
     */
    private static ActivityResultLauncher<String> launcher;

    /**
     * Returns at once. After delaySeconds, a sleep of max seconds runs on the main thread. Here
     * max is a random 0 to 29 raised to at least 5: a draw of 3 gives 5 seconds, and a draw of 12
     * gives 12.
     */
    public static void Anr(int delaySeconds) {
        int max = Math.max(
                new Random().nextInt(30),
                5
        );
        Completable observed = Completable.timer(delaySeconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        // Blocks the main thread for max seconds, long enough for the system to report an ANR
        Action action = () -> SystemClock.sleep(max * 1000L);
        observed.doOnComplete(action).subscribe();
    }

    /**
     * Falls back to UnityPlayer.currentActivity only while nothing is cached. Once set, the cached
     * activity is returned even if the current activity later changes.
     */
    private static Activity GetActivity() {
        if (EasyUtils._unityActivity == null) {
            EasyUtils._unityActivity = UnityPlayer.currentActivity;
        }
        return EasyUtils._unityActivity;
    }

    /**
     * Returns the application context of the cached activity, so callers don't hold the activity
     * itself.
     */
    private static Context GetContext() {
        return EasyUtils.GetActivity().getApplicationContext();
    }

    @Keep
    public static String GetDeeplink() {
        return DeeplinkListener.deeplink;
    }

    @Keep
    public static float GetDeviceScale() {
        return EasyUtils.GetActivity().getResources().getDisplayMetrics().density;
    }

    @Keep
    public static long GetInstallDate() {
        Context context = EasyUtils.GetContext();
        long notFound = -1;
        try {
            PackageInfo packageInfo = EasyUtils.GetContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.firstInstallTime;
        }
        catch (PackageManager.NameNotFoundException ex) {
            return notFound;
        }
    }

    @Keep
    public static boolean GetIsDarkMode() {
        // Masking uiMode with 0x30 keeps the night-mode bits, and only 0x20 means night. Both "not
        // night" and "undefined" give false.
        return (EasyUtils.GetContext().getResources().getConfiguration().uiMode & 0x30) == 0x20;
    }

    @Keep
    public static String GetLaunchParameters() {
        return "{}";
    }

    @Keep
    public static String GetPreferredLanguages() {
        LocaleListCompat locales = ConfigurationCompat.getLocales(EasyUtils.GetContext().getResources().getConfiguration());
        HashMap hashMap = new HashMap();
        // A plain array sized to the locale list makes Gson write a JSON array in index order.
        Object[] array = new Object[locales.size()];
        for (int i = 0; i < locales.size(); ++i) {
            Locale locale = locales.get(i);
            HashMap<String, String> hashMap2 = new HashMap<String, String>();
            hashMap2.put("Code", locale.getLanguage());
            hashMap2.put("Country", locale.getCountry());
            hashMap2.put("Script", locale.getScript());
            hashMap2.put("Variant", locale.getVariant());
            array[i] = hashMap2;
        }
        hashMap.put("Languages", array);
        return new Gson().toJson(hashMap);
    }

    @Keep
    public static String GetPreferredLanguagesObsolete() {
        // Returns comma-separated language tags, for example "en-US,fr-FR".
        return ConfigurationCompat.getLocales(EasyUtils.GetContext().getResources().getConfiguration()).toLanguageTags();
    }

    public static int GetStatusBarHeight() {
        // Looks up the platform dimen by name on UnityPlayer.currentActivity, not the cached
        // activity. If the resource is missing, the identifier is 0 and the height returned is 0.
        int identifier = UnityPlayer.currentActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize;
        if (identifier > 0) {
            dimensionPixelSize = UnityPlayer.currentActivity.getResources().getDimensionPixelSize(identifier);
        } else {
            dimensionPixelSize = 0;
        }
        return dimensionPixelSize;
    }

    @Keep
    public static int GetTargetSdk() {
        return EasyUtils.GetContext().getApplicationInfo().targetSdkVersion;
    }

    public static boolean IsEmojiSafe() {
        return Build.VERSION.SDK_INT > 22;
    }

    @Keep
    public static boolean IsNotificationPermissionGranted() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean granted = true;
        // Below API 33 notifications need no runtime permission, so this reports true.
        if (sdkInt < 33) {
            if (EasyUtils._isLogs) {
                Log.d("[EasyUtils]", "IsNotificationPermissionGranted: android<13 return true");
            }
            return granted;
        }
        // From API 33 the answer is the runtime check of POST_NOTIFICATIONS.
        if (Build.VERSION.SDK_INT >= 33) {
            granted = EasyUtils.IsPermissionGranted("android.permission.POST_NOTIFICATIONS");
            if (EasyUtils._isLogs) {
                final StringBuilder sb = new StringBuilder();
                sb.append("IsNotificationPermissionGranted: ");
                sb.append(granted);
                Log.d("[EasyUtils]", sb.toString());
            }
            return granted;
        }
        final NotificationManager notificationManager = (NotificationManager)EasyUtils.GetActivity().getSystemService("notification");
        if (notificationManager != null) {
            if (EasyUtils._isLogs) {
                Log.d("[EasyUtils]", "IsNotificationPermissionGranted: true");
            }
            return granted;
        }
        if (EasyUtils._isLogs) {
            Log.d("[EasyUtils]", "IsNotificationPermissionGranted: no NotificationManager");
        }
        granted = false;
        return granted;
    }

    @Keep
    public static boolean IsPermissionGranted(final String permission) {
        // Runtime permissions start at API 23, so below that every permission counts as granted.
        // checkSelfPermission returns 0 only for granted.
        if (Build.VERSION.SDK_INT >= 23) {
            if (EasyUtils.GetContext().checkSelfPermission(permission) != 0) {
                return false;
            }
        }
        return true;
    }

    @Keep
    public static void RequestNotificationPermission() {
        final int targetSdk = GetTargetSdk();
        final int deviceSdk = Build.VERSION.SDK_INT;
        if (_isLogs) {
            final StringBuilder sb = new StringBuilder();
            sb.append("TargetSdk: ");
            sb.append(targetSdk);
            sb.append("DeviceSdk: ");
            sb.append(deviceSdk);
            Log.d("[EasyUtils]", sb.toString());
        }
        // On devices below 33 it reports granted at once, without touching the stored flag check.
        if (deviceSdk < 33) {
            if (EasyUtils._isLogs) {
                Log.d("[EasyUtils]", "RequestNotificationPermission: android<13 return true");
            }
            SendPermissionRequestResult("android.permission.POST_NOTIFICATIONS", true);
            return;
        }
        // With both device and target at 33 or higher, the normal runtime request flow applies,
        // including the already-asked check.
        if (targetSdk >= 33) {
            if (EasyUtils._isLogs) {
                Log.d("[EasyUtils]", "RequestNotificationPermission: android 13 target sdk");
            }
            RequestPermission("android.permission.POST_NOTIFICATIONS");
        }
        else {
            if (EasyUtils._isLogs) {
                Log.d("[EasyUtils]", "RequestNotificationPermission: android 12 target sdk");
            }
            // Target below 33 on a 33+ device. This uses UnityPlayer.currentActivity, and the
            // channel is created and deleted straight away; its only effect is whatever the system
            // does when an app creates a channel. The result is reported as true without waiting
            // for any user choice.
            final NotificationManager notificationManager = (NotificationManager)UnityPlayer.currentActivity.getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(new NotificationChannel("request_permission_channel", "request_permission_channel", NotificationManager.IMPORTANCE_DEFAULT));
                notificationManager.deleteNotificationChannel("request_permission_channel");
                if (EasyUtils._isLogs) {
                    Log.d("[EasyUtils]", "RequestNotificationPermission: create and delete channel");
                }
                SendPermissionRequestResult("android.permission.POST_NOTIFICATIONS", true);
            }
            else if (EasyUtils._isLogs) {
                Log.d("[EasyUtils]", "RequestNotificationPermission: no NotificationManager");
            }
        }
    }

    @Keep
    public static void RequestPermission(final String permission) {
        // Stored first so that every result, immediate or from the launcher, is reported under
        // this name.
        EasyUtils._requestedPermission = permission;
        if (IsPermissionGranted(permission)) {
            if (EasyUtils._isLogs) {
                Log.d("[EasyUtils]", "RequestPermission: already granted");
            }
            SendPermissionRequestResult(true);
            return;
        }
        // The preference key is the permission name itself, and SendPermissionRequestResult sets
        // it to true for any result.
        if (EasyUtils.GetActivity().getSharedPreferences("[EasyUtils]", 0).getBoolean(permission, false)) {
            if (EasyUtils._isLogs) {
                Log.d("[EasyUtils]", "RequestPermission: already declined");
            }
            SendPermissionRequestResult(false);
            return;
        }
        if (EasyUtils.launcher != null) {
            if (EasyUtils._isLogs) {
                Log.d("[EasyUtils]", "RequestPermission: show request");
            }
            // The user's choice arrives later, asynchronously, through onPermissionResult.
            EasyUtils.launcher.launch(permission);
            return;
        }
        if (EasyUtils._isLogs) {
            Log.d("[EasyUtils]", "RequestPermission: no launcher");
        }
        SendPermissionRequestResult(false);
    }

    private static void SendPermissionRequestResult(final boolean granted) {
        // Reports under the name last stored by RequestPermission.
        SendPermissionRequestResult(EasyUtils._requestedPermission, granted);
    }

    private static void SendPermissionRequestResult(final String permission, final boolean granted) {
        // Both notification paths that bypass RequestPermission pass the name explicitly instead
        // of relying on the stored one.
        if (EasyUtils._isLogs) {
            final StringBuilder sb = new StringBuilder();
            sb.append(permission);
            sb.append(" granted: ");
            sb.append(granted);
            Log.d("[EasyUtils]", sb.toString());
        }
        // Remembers that the permission has been asked for once
        GetActivity().getSharedPreferences("[EasyUtils]", 0).edit().putBoolean(permission, true).apply();
        // For example, it sends permission "android.permission.POST_NOTIFICATIONS" with result
        // true.
        new UnityMessage("EPermissionRequestResult").put("permission", permission).put("result", granted).send();
    }

    @Keep
    public static void SetStatusBarStyle(boolean lightIcons) {
        // Inverts the flag: lightIcons true means darkIcons false. Color 0 makes the bar
        // transparent.
        SetStatusBarStyle(UnityPlayer.currentActivity, !lightIcons, 0);
    }

    public static void onPermissionResult(final Boolean granted) {
        // Launcher callback registered in OnCreate. It forwards the user's choice under the stored
        // permission name.
        SendPermissionRequestResult(granted);
    }

    @Override
    public void OnCreate(final Activity unityActivity, final Bundle bundle) {
        // Events from any activity other than the current engine activity are ignored.
        if (unityActivity != UnityPlayer.currentActivity) {
            return;
        }
        EasyUtils._unityActivity = unityActivity;
        if (unityActivity instanceof ComponentActivity) {
            // Registration has to happen before the activity starts, which is why it is done here
            // and not when a request is made.
            EasyUtils.launcher = ((ComponentActivity)unityActivity).registerForActivityResult(new ActivityResultContracts.RequestPermission(), EasyUtils::onPermissionResult);
        }
    }

    @Override
    public void OnNewIntent(final Activity activity, final Intent intent) {
    }

    @Override
    public void OnPause(final Activity activity) {
    }

    @Override
    public void OnResume(final Activity activity) {
    }

    @Keep
    public static void SetStatusBarStyle(final Activity activity, final boolean darkIcons, final int color) {
        // Window changes must run on the UI thread, so all the work is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                final Window window = activity.getWindow();
                if (window == null) {
                    return;
                }
                window.setStatusBarColor(color);
                // Only a non-zero color clears flag 512; with color 0 the window keeps that flag
                // as it was.
                if (color != 0) {
                    window.clearFlags(512);
                }
                // From API 23 the insets controller sets icon tint: a light status bar appearance
                // means dark icons.
                if (Build.VERSION.SDK_INT >= 23) {
                    final View decorView = window.getDecorView();
                    if (decorView != null) {
                        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(darkIcons);
                    }
                    // From API 29 this stops the system from adding its own contrast background
                    // over the chosen color.
                    if (Build.VERSION.SDK_INT >= 29) {
                        window.setStatusBarContrastEnforced(false);
                    }
                }
                else if (darkIcons && (color == 0 || color == -1)) {
                    // Dark icons are not available here, so darken the bar instead
                    window.setStatusBarColor(Color.parseColor("#80000000"));
                }
            }
        });
    }
}
