/*
 * Size callback that ignores the size and calls the timer's onLimitCleared, then onLimitReached.
 */
package cache.timer

internal class SizeLimitListener(
    private val timer: CacheSizeTimer
) : Function1<Long, Unit> {

    override fun invoke(@Suppress("UNUSED_PARAMETER") cacheSizeMb: Long) {
        timer.onLimitCleared()
        timer.onLimitReached()
    }
}
