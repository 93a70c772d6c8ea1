/*
 * Keeps one random impression id per session. clear only records an attempt on the current id,
 * while renew swaps in a fresh id and logs the change.
 */
package app.session2

import ads.impression.ImpressionId
import ads.impression.RandomImpressionId
import app.logging2.LogcatLogger

class SessionStoreImpl(
    private val log: LogcatLogger
) : SessionStore {

    private var session: ImpressionId = RandomImpressionId()

    override val id: ImpressionId
        get() {
            return session
        }

    override fun clear() {
        session.countAttempt()
    }

    override fun renew() {
        // The log lambda runs before the assignment, so $session is still the old id and $it is
        // the new one.
        session = RandomImpressionId().also {
            log.d { "ServerSession isChanged: $session->$it" }
        }
    }
}
