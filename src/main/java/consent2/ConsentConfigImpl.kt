/*
 * Plain value implementation of ConsentConfig that holds only the privacy frequency.
 */
package consent2

data class ConsentConfigImpl(
    override val privacyFrequency: Int
) : ConsentConfig
