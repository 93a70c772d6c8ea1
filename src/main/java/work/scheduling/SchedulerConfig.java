/*
 * Abstract AutoValue description of upload scheduling: a clock, per-priority backend settings
 * (base delay, max delay and constraint flags), and the next-attempt delay computed from them.
 */
package work.scheduling;

import com.google.auto.value.AutoValue;

import java.util.Map;
import java.util.Set;

import transport.SendPriority;
import timing.TimeSource;

@AutoValue
public abstract class SchedulerConfig {

    @AutoValue
    public abstract static class BackendConfig {
        public abstract long getBaseDelay();

        public abstract Set<Constraint> getFlags();

        public abstract long getMaxDelay();

        @AutoValue.Builder
        public static abstract class BackendConfigBuilder {
        }
    }

    public abstract TimeSource getClock();

    public abstract Map<SendPriority, BackendConfig> getValues();

    public enum Constraint {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING;


    }

    // Exponential backoff on the attempt number, at least until the given time and at most the backend's maximum delay.
    public final long computeNextDelay(SendPriority backendName, long timeSinceLastSend, int attempNumber) {
        // Holds the given time minus the clock's now, which is the wait left until that time; it
        // is negative once that time has passed.
        long currentTime = timeSinceLastSend - getClock().getTime();
        // A priority missing from the map gives null here and a NullPointerException on the next
        // line.
        BackendConfig config = getValues().get(backendName);
        long baseDelay = config.getBaseDelay();
        double numberOfSendAttemps = (double) (attempNumber - 1);
        long base = baseDelay > 1 ? baseDelay : 2;
        double d = (double) base;
        // Attempt 1 gives baseDelay, because log(0) is negative infinity and the factor clamps to
        // 1. Attempt 2 with baseDelay 1000 gives 1000*3*(ln 10000/ln 1000) = 4000 before the
        // clamps.
        return Math.min(Math.max((long) (((double) baseDelay) * Math.pow(3.0d, numberOfSendAttemps) * Math.max(1.0d, Math.log(10000.0d) / Math.log(d * numberOfSendAttemps))), currentTime), config.getMaxDelay());
    }
}
