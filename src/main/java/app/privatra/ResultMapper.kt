package app.privatra

import io.reactivex.Observable
import session.SessionState

object ResultMapper: (SessionState) -> Observable<Int> {

    override fun invoke(sessionState: SessionState): Observable<Int> {
        // Returns the session's state subject itself, not a value read from it.
        return sessionState.asObservable()
    }
}
