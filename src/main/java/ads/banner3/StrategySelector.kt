package ads.banner3

import banner3.RefreshRate
import session.SessionManager

/**
 * strategy must not be empty, because init calls last() and that throws.
 */
internal class StrategySelector(strategy: List<RefreshRate>, sessionTracker: SessionManager) {

    var callback: List<RefreshRate> = strategy
    var current: RefreshRate? = null
    var counter: Int = 0

    // Picks the last strategy whose threshold has been reached by the counter.
    fun select() {
        var callback: RefreshRate?
        val iterator = this.callback.listIterator(this.callback.size)
        // Walking backwards with barriers 0, 5, 10 and counter 7 skips 10 and stops at 5.
        while (iterator.hasPrevious()) {
            callback = iterator.previous()
            if (callback.switchBarrier <= counter) {
                if (current != callback) {
                    current = callback
                }
                return
            }
        }
        // Reached only when every barrier is above counter; current stays unchanged.
        throw NoSuchElementException("List contains no element matching the predicate.")
    }

    init {
        current = strategy.last()

        // Restart the counter whenever the session state becomes 104.
        sessionTracker.stateSubject
            .map(SessionValueMapper)
            .filter(Is104Filter)
            .subscribe {
                counter = 0
                select()
            }
    }

    /** Banners loaded since the session state last became 104. */
    var showCount: Int
        get() = counter
        set(value) {
            counter = value
        }

    fun update() = select()

    /** Set from the list's last entry in init, so it is never null afterwards. */
    val currentStrategy: RefreshRate get() = checkNotNull(current)

    /**
     * [callback] and [select], under the names the config applier uses.
     */
    var strategies: List<RefreshRate>
        get() = callback
        set(value) {
            callback = value
        }

    fun updateStrategy() = select()
}
