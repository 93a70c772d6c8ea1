package ads.cache

import io.reactivex.Observable
import session.SessionState

/**
 * Passes the session's raw state values through so they can be compared with 101.
 */
internal class SessionCacheDirsMapper : (SessionState) -> Observable<Int> {
    override fun invoke(state: SessionState): Observable<Int> = state.asObservable()
}
