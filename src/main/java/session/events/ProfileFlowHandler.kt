package session.events

internal class ProfileFlowHandler(private val profile: SessionManager) :
    (Boolean) -> Any {
    /**
     * The argument is ignored; the result depends only on configSubject.
     */
    override fun invoke(isProfileReady: Boolean): Any =
        profile.configSubject.l()
}
