/*
 * Maps a session to whatever its asObservable call returns, typed as Observable<*>.
 */
package app.consent2

import io.reactivex.Observable
import session.Session

object SessionAsObservable : (Session) -> Observable<*> {
    override fun invoke(session: Session): Observable<*> = session.asObservable()
}
