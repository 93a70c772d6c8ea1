/*
 * Static entry points pass log lines and throwables to CrashlyticsLogger, and custom key/value
 * pairs to FirebaseCrashlytics. Each call first runs Initilialize, which stores
 * CrashlyticsLogger.INSTANCE in _Firebase on the first call only.
 */
package com.lorrafen.wrappers;

import androidx.annotation.Keep;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.crashlytics.CrashlyticsLogger;

@Keep
public class Crashlytics
{
    private static CrashlyticsLogger _Firebase;

    private static void Initilialize()
    {
        if (_Firebase != null) {
            return;
        }
        _Firebase = CrashlyticsLogger.INSTANCE;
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
        CrashlyticsLogger logger = CrashlyticsLogger.INSTANCE;
        // Both flags must be true. Otherwise the key is dropped without any error or retry.
        if (CrashlyticsLogger.initialized.get() && CrashlyticsLogger.consentGranted.get()) {
            FirebaseCrashlytics.getInstance().setCustomKey(name, value);
        }
    }
}
