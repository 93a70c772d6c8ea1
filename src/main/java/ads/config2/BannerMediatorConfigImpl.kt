/*
 * Holds banner mediator settings as an internal data class, so equality and copy cover every
 * constructor value.
 */
package ads.config2

import com.lorrafen.ads.AdNetwork

/**
 * [BannerMediatorConfig] implementation.
 */
internal data class BannerMediatorConfigImpl(
    override val isEnabled: Boolean,
    override val adNetwork: AdNetwork,
    override val timeoutMillis: Long,
    private val timeoutEnabled: Boolean,
    override val isAdaptive: Boolean
) : BannerMediatorConfig {

    /**
     * Returns the private timeoutEnabled constructor value under the interface's name.
     */
    override val isTimeoutEnabled: Boolean
        get() = timeoutEnabled
}
