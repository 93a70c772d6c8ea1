/*
 * Flattens a SessionState into its Int observable through asObservable, for flatMap in
 * ConsentManager.
 */
package app.consent3

import io.reactivex.Observable as n_2
import session.SessionState

object ToObservableAdapter : (SessionState) -> n_2<Int> {
    override fun invoke(p1: SessionState): n_2<Int> {
        return p1.asObservable()
    }
}
