// Stand-in for the measurement service's internal log writer of one level (play-services-measurement).
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzer {
    private final int priority;

    zzer(int priority) {
        this.priority = priority;
    }

    public void zza(String message) {
        Log.println(priority, "FA", message);
    }
}
