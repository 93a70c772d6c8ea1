package device

import events.CustomEvent
import analytics.listener.EventListener2

/**
 * Data class to hold information about disk space.
 *
 * This class holds information about the available and total disk space.
 *
 * @param [available] The amount of free disk space, in bytes
 * @param [total] The total amount of disk space, in bytes
 */
data class DiskInfo(val available: Long, val total: Long) : EventListener2 {
    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        // Bytes are divided by 1_000_000 and truncated into decimal megabytes, so 1_999_999 bytes
        // reports 1.
        eventBuilder.bundle.putLong("disk_available", available / 1_000_000)
        eventBuilder.bundle.putLong("disk_total", total / 1_000_000)
    }

    override fun toString(): String {
        return "Disk (/data):\navailable=${available / 1_000_000}MB,\ntotal=${total / 1_000_000}MB"
    }
}
