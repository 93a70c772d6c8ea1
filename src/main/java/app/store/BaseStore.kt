package app.store

/**
 * The analytics values that the ads settings took over from the old analytics settings file: the
 * current A/B group and the count of sessions still to send.
 */
interface BaseStore {
    val currentGroup: String
    fun setCurrentGroup(value: String)
    val sessionToSend: Int
    fun setSessionToSend(value: Int)
}
