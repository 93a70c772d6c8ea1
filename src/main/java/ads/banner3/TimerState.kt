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

    /** What runs when the countdown ends. */
    internal val action: () -> Unit get() = onExpired

    /** True while the cycles run, so a new countdown may start at once. */
    internal var isLoaded: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }
}
