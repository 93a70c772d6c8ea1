/*
 * ConsentController implements this by returning deleteOlderThan's count for the time.
 */
package app.state

interface BidTimeoutPolicy {

    fun timeoutFor(time: Long): Int
}
