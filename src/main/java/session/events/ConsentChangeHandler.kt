package session.events

/**
 * Each time consent is settled, takes the server events config (the current one, else the first
 * to come) and downloads the server events when it enables them.
 */
internal class ConsentChangeHandler(private val manager: SessionManager) : (Boolean) -> Unit {
    override fun invoke(isSettled: Boolean) {
        beLogtrigger(isSettled)
        if (isActiveMapper(isSettled)) {
            ProfileFlowHandler(manager).invoke(isSettled)
                .doOnSuccess(configFlagLogger)
                .filter(configFlagSelector)
                .subscribe(NetworkAvailabilityInitializer(manager)::invoke, errorLogger)
        }
    }
}
