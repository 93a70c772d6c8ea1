/*
 * Keeps only state values equal to 101.
 */
package ads.cache

internal class ErrorCode101Matcher : (Int) -> Boolean {
    override fun invoke(code: Int) = code == 101
}
