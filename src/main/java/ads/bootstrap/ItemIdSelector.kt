package ads.bootstrap

import session.SessionState

internal object ItemIdSelector : (SessionState) -> Int {
    /**
     * Reduces a session state to the Int that IsStatus101 compares against 101.
     */
    override operator fun invoke(state: SessionState): Int = state.stateSubject
}
