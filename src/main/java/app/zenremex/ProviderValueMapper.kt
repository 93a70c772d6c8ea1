/*
 * Turns a SessionState into its Observable of Int state codes, for use with flatMap.
 */
package app.zenremex

import io.reactivex.Observable
import session.SessionState

internal object ProviderValueMapper : (SessionState) -> Observable<Int> {
    override fun invoke(state: SessionState): Observable<Int> {
        return state.asObservable()
    }
}
