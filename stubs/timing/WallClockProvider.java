// Stand-in for Firebase datatransport's wall-clock provider: the device's current time in milliseconds.
package timing;

import javax.inject.Provider;

public final class WallClockProvider implements Provider<TimeSource> {

    public static final class InstanceHolder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }

    @Override
    public TimeSource get() {
        return System::currentTimeMillis;
    }
}
