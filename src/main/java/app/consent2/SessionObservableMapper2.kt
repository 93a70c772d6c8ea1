/*
 * Converts each session into its asObservable result, exposed as an Observable of unknown type.
 */
package app.consent2

import io.reactivex.Observable
import session.Session

object SessionObservableMapper2 : (Session) -> Observable<*> {
    override fun invoke(session: Session): Observable<*> = session.asObservable()
}
