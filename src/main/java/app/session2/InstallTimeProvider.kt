package app.session2

/**
 * Gives the app's first install time, in milliseconds since the epoch.
 */
internal interface InstallTimeProvider {
    val installTime: Long
}
