package app.consent3

import io.reactivex.Observable
import session.SessionState

object ToObservableAdapter : (SessionState) -> Observable<Int> {
    /**
     * Turns each session state into its Int stream for the 101 check.
     */
    override fun invoke(p1: SessionState): Observable<Int> {
        return p1.asObservable()
    }
}
