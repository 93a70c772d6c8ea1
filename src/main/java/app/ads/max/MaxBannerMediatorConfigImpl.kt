/*
 * Holds MAX banner settings. The interface properties come straight from the switch fields:
 * isBidding from the switch flag, placement from the second ad unit id, retryCount from the switch
 * impression count and timeoutMillis from the stored switch-back timeout.
 */
package app.ads.max

/**
 * Default [BannerMediatorConfig] implementation.
 */
data class MaxBannerMediatorConfigImpl(
    override val isEnabled: Boolean,

    override val adUnitId: String,

    private val adUnitIdSwitchEnabled: Boolean,
    private val adUnitIdSecond: String,
    private val adUnitIdSwitchImpressionsCount: Int,
    private val adUnitIdSwitchBackTimeoutSeconds: Long,

    override val extraParams: Map<String, String>
) : BannerMediatorConfig {

    override val timeoutMillis: Long
        get() = adUnitIdSwitchBackTimeoutSeconds

    override val retryCount: Int
        get() = adUnitIdSwitchImpressionsCount

    override val isBidding: Boolean
        get() = adUnitIdSwitchEnabled

    override val placement: String
        get() = adUnitIdSecond
}
