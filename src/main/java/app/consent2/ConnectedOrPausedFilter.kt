/*
 * Passes only states 101 and 103; any other value, such as 102, fails.
 */
package app.consent2

object ConnectedOrPausedFilter : (Int) -> Boolean {
    override fun invoke(state: Int): Boolean = state == 101 || state == 103
}
