package amazon

import amazonmax.AdType

/**
 * Plain value holder. Equality compares all three fields.
 */
internal data class AmazonMaxConfigImpl(
    override val isEnabled: Boolean,
    override val slotUuid: String,
    override val adType: AdType
) : AmazonMaxConfig
