/*
 * Contract for storing the consecutive day counter and which one-time events were already sent.
 */
package app.session

interface SessionStorage {
    var dayCount: Int

    fun markSent(key: String)

    fun isSent(key: String): Boolean
}
