/*
 * Stores an Amazon MAX slot's switch, UUID and format as a data class.
 */
package amazon

import ads.amazon.AdType2 as AdType

internal data class AmazonMaxConfigImpl(
    override val isEnabled: Boolean,
    override val slotUuid: String,
    override val adType: AdType
) : AmazonMaxConfig
