package ads.interstitial.ml

/**
 * An identifier counts as present once it is known and not empty.
 */
internal fun String?.isPresent(): Boolean = !isNullOrEmpty()
