package util

/**
 * Event time params: the time between two SystemClock.elapsedRealtime() readings, in seconds,
 * cut down to steps of 0.5 s (precision 3, "time_05s") or 1 s (otherwise, "time_1s").
 */
object TimeUtils {

    @JvmStatic
    fun timeBetween(start: Long, end: Long, precision: Int): String {
        val step = if (precision == 3) 500L else 1000L
        return ((end - start) / step * step / 1000.0).toString()
    }
}
