package ads.cache

import session.SessionState

/**
 * Passes the raw state value through so it can be compared with 101.
 */
internal class SessionCacheDirsMapper : (SessionState) -> Int {
    override fun invoke(state: SessionState): Int = state.value
}
