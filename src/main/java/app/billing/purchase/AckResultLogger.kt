/*
 * String callback that ignores its argument, for places that require a handler.
 */
package app.billing.purchase

internal object AckResultLogger : (String) -> Unit {
    override fun invoke(result: String) {
        // No-op
    }
}
