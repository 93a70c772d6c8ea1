package com.lorrafen.edm;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Keep;

@Keep
public final class CrashlyticsUtils {
    @Keep
    private static final String TAG = "[EDM]";

    @Keep
    public static void Anr(int secAll) {
        // After 300 ms this busy-waits on the main thread for secAll seconds. The background
        // thread injects swipe input so the system sees the main thread not responding.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            new Thread(() -> {
                try {
                    for (int i = 0; i < 7; i++) {
                        Thread.sleep(150);
                        Runtime.getRuntime().exec("input swipe 100 100 200 200");
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                    throw new RuntimeException(e);
                }
            }).start();

            Log.d(TAG, "Wait ANR in com.lorrafen.edm");
            Log.i(TAG, "Lock thread " + Thread.currentThread().getName());
            final long start = System.currentTimeMillis();
            while ((System.currentTimeMillis() - start) < secAll*1000) {
                Thread.yield();
            }
            Log.i(TAG, "Unlock thread " + Thread.currentThread().getName());
        }, 300);
    }
}
