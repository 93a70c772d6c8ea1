/*
 * Gives the current device time both as a millisecond value and as a Calendar.
 */
package util.holder

import java.util.Calendar

/**
 * Время устройства
 */
interface Clock {

    val timeMillis: Long
    val calendar: Calendar

}
