/*
 * Describes one Amazon slot used through MAX: its switch, slot UUID and format.
 */
package amazon

import ads.amazon.AdType2 as AdType

interface AmazonMaxConfig {

    val isEnabled: Boolean
    val slotUuid: String
    val adType: AdType
}
