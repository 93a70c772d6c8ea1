/*
 * Blocks while fewer than interval counts have passed on the shared counter since the last reset.
 * It never blocks when interval is zero or less or when nothing is recorded. Each session start
 * after the first observed state clears the record.
 */
package frequency

import app.jaltevo.AttemptCounter
import app.jaltevo.JalteVoState
import session.SessionIds
import session.SessionManager

class DefaultCapController(
    private var interval: Int,
    jalteVoState: JalteVoState,
    sessionManager: SessionManager,
) : CapController {

    private var lastShownTime: Int? = null

    private val clock: AttemptCounter = jalteVoState

    init {
        // Forgets the last shown value whenever a session becomes active again.
        sessionManager
            .observeActiveSession()
            .skip(1L)
            .filter { it == SessionIds.SESSION_STATE_STARTED }
            .subscribe { lastShownTime = null }
    }

    override fun setInterval(interval: Int) {
        this.interval = interval
    }

    override fun shouldBlock(): Boolean {
        if (interval <= 0)
            return false

        val lastShownTime = this.lastShownTime
        // With interval 3 and a record of 5, counts 5 to 7 block and count 8 allows.
        return if (lastShownTime != null && clock.getCount() - lastShownTime < interval) {
            true
        } else {
            false
        }
    }

    override fun reset() {
        lastShownTime = clock.getCount()
    }
}
