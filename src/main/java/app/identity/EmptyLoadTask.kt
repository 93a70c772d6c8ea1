package app.identity

import app.broadcast.RetryPolicy

/**
 * Passes the retry delays to RetryPolicy with false; the work itself is empty.
 */
internal class EmptyLoadTask(
    retryDelays: IntArray
) : RetryPolicy(retryDelays, false) {

    override fun reset() {
        // Nothing to run between retries.
    }

}
