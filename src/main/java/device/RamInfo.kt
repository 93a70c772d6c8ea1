package device

import events.CustomEvent
import analytics.listener.EventListener2

/**
 * Data class to hold information about RAM memory.
 *
 * This class holds information about whether the device is running in a low memory state,
 * the current available RAM and total RAM, and the threshold of low RAM memory
 * level.
 *
 * @param [available] The current available RAM, in bytes
 * @param [total] The total RAM accessible by kernel, in bytes
 * @param [threshold] The threshold of low RAM memory level, in bytes
 * @param [isLowMemory] Whether the device is running in a low memory state
 */
data class RamInfo(
    val available: Long,
    val total: Long,
    val threshold: Long,
    val isLowMemory: Boolean,
) : EventListener2 {
    /**
     * Values are sent as whole decimal megabytes and truncated, so 1_999_999 bytes gives 1.
     */
    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        eventBuilder.bundle.putLong("ram_available", available / 1_000_000)
        eventBuilder.bundle.putLong("ram_total", total / 1_000_000)
        eventBuilder.bundle.putLong("ram_threshold", threshold / 1_000_000)
        // Low-memory flag goes out as 1 or 0; here the value precedes the key.
        eventBuilder.putInt(if (isLowMemory) 1 else 0, "ram_is_low")
    }

    /**
     * Same truncated megabyte figures as the event, so logs match reported values.
     */
    override fun toString(): String {
        return "RAM:\n" +
            "available=${available / 1_000_000}MB,\n" +
            "total=${total / 1_000_000}MB,\n" +
            "threshold=${threshold / 1_000_000}MB,\n" +
            "isLowMemory=$isLowMemory"
    }
}
