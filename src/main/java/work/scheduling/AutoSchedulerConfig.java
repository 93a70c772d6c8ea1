/*
 * Immutable value implementation of SchedulerConfig that holds a clock and a per-priority map of
 * backend settings. The constructor rejects null for either one, and the fields are final, so the
 * accessors, equals and hashCode never see a null field.
 */
package work.scheduling;

import java.util.Map;

import transport.SendPriority;
import timing.TimeSource;

public final class AutoSchedulerConfig extends SchedulerConfig {
    public final TimeSource clock;
    public final Map<SendPriority, SchedulerConfig.BackendConfig> values;

    public AutoSchedulerConfig(TimeSource clock, Map<SendPriority, SchedulerConfig.BackendConfig> map) {
        if (clock != null) {
            this.clock = clock;
            if (map != null) {
                this.values = map;
                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }

    @Override
    public final TimeSource getClock() {
        return this.clock;
    }

    @Override
    public final Map<SendPriority, SchedulerConfig.BackendConfig> getValues() {
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any SchedulerConfig and compares through its getters, so another implementation
        // with an equal clock and equal values counts as equal.
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        return this.clock.equals(schedulerConfig.getClock()) && this.values.equals(schedulerConfig.getValues());
    }

    @Override
    public final int hashCode() {
        // Combines the clock and values hashes by multiply and XOR, using only the fields equals
        // compares, so equal objects hash alike.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("SchedulerConfig{clock=");
        r.append(this.clock);
        r.append(", values=");
        r.append(this.values);
        r.append("}");
        return r.toString();
    }
}
