package session.events

/**
 * Once consent is settled, downloads the server events on each server events config that
 * enables them.
 */
internal class ConsentChangeHandler(private val manager: SessionManager) : (Boolean) -> Unit {
    override fun invoke(isSettled: Boolean) {
        beLogtrigger(isSettled)
        if (isActiveMapper(isSettled)) {
            ProfileFlowHandler(manager).invoke(isSettled)
                .doOnNext(configFlagLogger)
                .filter(configFlagSelector)
                .subscribe(NetworkAvailabilityInitializer(manager)::invoke, errorLogger)
        }
    }
}
