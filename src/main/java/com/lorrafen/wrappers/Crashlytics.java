package com.lorrafen.wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.Keep;

import crashcore.CrashController;

import app.crashlytics.CrashlyticsLogger;

import reporting.CrashReporter;

@Keep
public class Crashlytics
{
    private static CrashlyticsLogger _Firebase;

    /**
     * Caches the logger instance once. Later calls return at once while it is set.
     */
    private static void Initilialize()
    {
        if (_Firebase != null) {
            return;
        }
        _Firebase = CrashlyticsLogger.instance;
    }

    @Keep
    public static void LogToFirebase(String exception)
    {
        Initilialize();
        CrashlyticsLogger.log(exception);
    }

    @Keep
    public static void LogUnityException(Throwable throwable)
    {
        Initilialize();
        CrashlyticsLogger.logException(throwable);
    }

    @Keep
    public static void SetFirebaseCustomValue(String name, String value)
    {
        Initilialize();
        CrashlyticsLogger logger = CrashlyticsLogger.instance;
        // Keys are set only after the logger is initialized and consent is granted. Otherwise the
        // call is dropped without any log.
        if (CrashlyticsLogger.initialized.get() && CrashlyticsLogger.consentGranted.get()) {
            CrashController controller = CrashReporter.getInstance().core.controller;
            try {
                controller.metadata.customKeys.setKey(name, value);
            } catch (IllegalArgumentException e) {
                Context context = controller.context;
                // Only debuggable builds let the error through
                if (context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    throw e;
                }
                // Release builds log and swallow the rejected key so the caller keeps running.
                Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
            }
        }
    }
}
