// Stand-in for Firebase datatransport's monotonic clock provider: milliseconds since boot, deep sleep included.
package timing;

import android.os.SystemClock;

import javax.inject.Provider;

public final class UptimeClockProvider implements Provider<TimeSource> {

    public static final class InstanceHolder {
        public static final UptimeClockProvider INSTANCE = new UptimeClockProvider();
    }

    @Override
    public TimeSource get() {
        return SystemClock::elapsedRealtime;
    }
}
