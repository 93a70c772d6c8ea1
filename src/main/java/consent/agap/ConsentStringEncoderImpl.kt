/*
 * Builds the additional-consent string as "1~" followed by the ids of accepted partners, joined
 * with dots.
 */
package consent.agap

/**
 * Very basic consent string encoder.
 * Example output - "1~78.91.444.781.99"
 */
@Suppress("MagicNumber")
internal class ConsentStringEncoderImpl : ConsentStringEncoder {

    /**
     * Only true entries are written, in map iteration order: 78 true, 91 false and 444 true give
     * "1~78.444"; an empty or all-false map gives "1~".
     */
    override fun encode(consentMap: Map<Int, Boolean>): String =
        buildString {
            append(1)
            append('~')

            consentMap
                .filterValues { it }
                .forEach { entry ->
                    append(entry.key)
                    append('.')
                }
            if (last() == '.') {
                deleteCharAt(length - 1)
            }
        }

    override fun reset() {
        // do nothing
    }
}
