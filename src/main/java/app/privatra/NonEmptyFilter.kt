/*
 * Keeps non-empty strings; unlike ConfigTrimmer, it lets whitespace-only text through.
 */
package app.privatra

internal object NonEmptyFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean = it.isNotEmpty()
}
