/*
 * One network try in a waterfall: its target, price, outcome and delta.
 */
package ads.waterfall

data class WaterfallNetworkAttempt(
    val networkName: String,
    val networkPlacement: String,
    val cpm: Double,
    val isSuccess: Boolean,
    val delta: Long
)
