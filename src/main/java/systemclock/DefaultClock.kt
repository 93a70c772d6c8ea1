package systemclock

import util.holder.DeviceClock

/**
 * The device clock, under the name the ads dependencies give it.
 */
typealias DefaultClock = DeviceClock
