package util.holder

import java.util.Calendar

/**
 * The device's own clock.
 */
object DeviceClock : Clock {
    override val timeMillis: Long get() = System.currentTimeMillis()
    override val calendar: Calendar get() = Calendar.getInstance()
}
