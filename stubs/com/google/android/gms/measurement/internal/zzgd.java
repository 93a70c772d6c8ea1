// Stand-in for Google Analytics for Firebase's internal measurement service (play-services-measurement): it hands out its log.
package com.google.android.gms.measurement.internal;

public class zzgd {
    private final zzet log = new zzet();

    public zzet zzaA() {
        return log;
    }
}
