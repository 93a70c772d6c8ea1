package util

/**
 * Time between two clock readings in whole seconds, as the time_1s event params carry it.
 */
fun timeDiff(start: Long, end: Long): String = TimeUtils.timeBetween(start, end, 1)
