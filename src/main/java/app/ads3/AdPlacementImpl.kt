package app.ads3

import io.reactivex.Observable
import util.holder.Clock

/**
 * Takes the clock time of each show event as the last show time.
 */
class AdPlacementImpl(
    showEvents: Observable<*>,
    private val clock: Clock
) : AdPlacement {

    @Volatile
    private var lastShow: Long = 0L

    init {
        showEvents.subscribe { lastShow = clock.timeMillis }
    }

    override fun lastShowTime(): Long = lastShow
}
