/*
 * Describes one ad network, with optional hooks for testing and for IAB or boolean consent.
 */
package app.ads.tasks

import com.lorrafen.ads.AdNetwork
import consent5.ConsentStatus

interface NetworkConfig {
    val adNetwork: AdNetwork
    val enableTesting: ((Boolean) -> Unit)?
    val iabConsentConsumer: ((ConsentStatus) -> Unit)?
    val boolConsentConsumer: ((Boolean) -> Unit)?
}
