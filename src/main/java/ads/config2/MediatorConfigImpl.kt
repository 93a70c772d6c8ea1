/*
 * Holds base mediator settings as a data class, where isTimeoutEnabled returns the private
 * timeoutEnabled constructor value.
 */
package ads.config2

import com.lorrafen.ads.AdNetwork

/**
 * [MediatorConfig] implementation.
 */
data class MediatorConfigImpl(
    override val isEnabled: Boolean,
    override val adNetwork: AdNetwork,
    override val timeoutMillis: Long,
    private val timeoutEnabled: Boolean
) : MediatorConfig {

    override val isTimeoutEnabled: Boolean
        get() = timeoutEnabled
}
