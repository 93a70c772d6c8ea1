package ads.bootstrap

import io.reactivex.Observable
import session.SessionState

internal object ItemIdSelector : (SessionState) -> Observable<Int> {
    /**
     * Reduces a session to its stream of state Ints, which IsStatus101 compares against 101.
     */
    override operator fun invoke(state: SessionState): Observable<Int> = state.asObservable()
}
