package app.util

import android.app.Application
import lanvitec.availability.AvailabilityProvider
import dv.n_2
import session.SessionManager

internal class SessionLevelTracker(
    override val application: Application,
    sessionTracker: SessionManager,
) : AvailabilityProvider {

    private val levelSubject = ew.d_2<Int>()
    /**
     * Level is always 100 or 101 and starts at 100, so isReady is false before the first state
     * count.
     */
    private var level = 100

    init {
        sessionTracker.observeState()
            .m { it.observeStateCount() }
            .A({
                // Counts 101 and 103 map to level 101 and anything else to 100; only changes are
                // emitted.
                if (it == 101 || it == 103) {
                    if (level != 101) {
                        level = 101
                        levelSubject.b(101)
                    }
                } else {
                    if (level != 100) {
                        level = 100
                        levelSubject.b(100)
                    }
                }
            }, kv.a_2.e, kv.a_2.c)

        // Emitted levels are not handled further here.
        observeState(false)
            .A({ }, kv.a_2.e, kv.a_2.c)
    }

    override val isReady: Boolean
        get() = level == 101

    override fun observeState(delayed: Boolean): n_2<Int> {
        return if (delayed) {
            levelSubject
                .x(101)
                .w(if (isReady) 0L else 1L)
        } else {
            levelSubject
        }
    }
}
