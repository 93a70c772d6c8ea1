package ads.banner3

import ads.timer.Timer

/**
 * enabled starts false and timer starts null until something assigns them.
 */
internal class TimerState(
    @JvmField internal val onExpired: () -> Unit
) {

    @JvmField internal var enabled = false
    internal var timer: Timer? = null
}
