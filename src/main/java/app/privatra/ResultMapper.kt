package app.privatra

import session.SessionState

object ResultMapper: (SessionState) -> Any {

    override fun invoke(sessionState: SessionState): Any {
        // Returns the session's stateSubject itself, not a value read from it.
        return sessionState.stateSubject
    }
}
