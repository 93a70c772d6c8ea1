/*
 * Accepts state 101 alone, so every other integer is filtered out of the stream.
 */
package app.consent2

object ConnectedStateFilter : (Int) -> Boolean {
    override fun invoke(state: Int): Boolean = state == 101
}
