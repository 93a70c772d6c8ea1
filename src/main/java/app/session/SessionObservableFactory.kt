package app.session

import session.SessionState

/**
 * Emits the [SessionState] itself each time its state changes.
 */
internal val SessionObservableFactory = { session: SessionState ->
    session.asObservable()
        .map { session }
}
