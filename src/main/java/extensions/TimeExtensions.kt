package extensions

import util.TimeUtils

/**
 * This duration in milliseconds as an event time param (see TimeUtils.timeBetween).
 */
fun Long.round(precision: Int): String = TimeUtils.timeBetween(0, this, precision)

/**
 * The time from this timestamp to [end] as an event time param (see TimeUtils.timeBetween).
 */
fun Long.roundedInterval(end: Long, precision: Int): String = TimeUtils.timeBetween(this, end, precision)
