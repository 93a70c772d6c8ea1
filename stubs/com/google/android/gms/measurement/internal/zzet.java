// Stand-in for the measurement service's internal log (play-services-measurement): one writer per level.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzet {
    private final zzer info = new zzer(Log.INFO);

    public zzer zzd() {
        return info;
    }
}
