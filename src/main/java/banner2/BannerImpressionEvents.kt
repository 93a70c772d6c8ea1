package banner2

/**
 * The events of a shown banner: its impression and the clicks on it.
 */
interface BannerImpressionEvents {

    fun logImpression()

    fun logClick()
}
