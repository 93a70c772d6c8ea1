/*
 * Declares the settings every mediator shares: a switch, a network, a timeout length and a timeout
 * switch.
 */
package ads.config2

import com.lorrafen.ads.AdNetwork

/**
 * Base mediator configuration.
 */
interface MediatorConfig {

    val isEnabled: Boolean
    val adNetwork: AdNetwork
    val timeoutMillis: Long
    val isTimeoutEnabled: Boolean
}
