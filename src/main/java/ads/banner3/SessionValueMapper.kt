/*
 * Reduces a session state to its Int state code.
 */
package ads.banner3

import session.SessionState

object SessionValueMapper : (SessionState) -> Int {

    override fun invoke(session: SessionState): Int = session.state
}
