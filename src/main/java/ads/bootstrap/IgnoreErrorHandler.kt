package ads.bootstrap

/**
 * Swallows every error, so a failed load is not reported here.
 */
internal object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // errors are ignored
    }
}
