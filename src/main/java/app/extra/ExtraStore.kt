package app.extra

/**
 * The app version seen at the last start, null before the first one.
 */
interface ExtraStore {
    val lastAppVersion: String?
    fun setLastAppVersion(value: String?)
}
