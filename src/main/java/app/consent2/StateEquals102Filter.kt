/*
 * Passes state 102 alone; every other integer, such as 101, is rejected.
 */
package app.consent2

object StateEquals102Filter : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it == 102
}
