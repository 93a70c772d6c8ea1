package textutil

/**
 * Characters left out when network names are compared: "Google AdMob" and "googleadmob" are the
 * same network.
 */
internal object CharFilter {

    fun isIgnored(char: Char): Boolean = char.isWhitespace()
}
