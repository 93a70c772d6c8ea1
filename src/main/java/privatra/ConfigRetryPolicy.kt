/*
 * A RetryPolicy over the given delays whose reset is overridden to do nothing.
 */
package privatra

import app.broadcast.RetryPolicy

internal class ConfigRetryPolicy(
    tag: String,
    delays: IntArray,
) : RetryPolicy(delays, false) {

    override fun reset() = Unit
}
