/*
 * True once count reaches the configured batch threshold; with threshold 5, count 5 passes.
 */
package app.consent2

internal class CountThresholdCheck(private val outer: EtsController) : (Long) -> Boolean {
    override fun invoke(count: Long): Boolean {
        return count >= outer.config.config.batchThresholdCount
    }
}
