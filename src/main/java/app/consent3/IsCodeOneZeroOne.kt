/*
 * Predicate that is true only for 101 and serves as the session-state filter in ConsentManager.
 */
package app.consent3

object IsCodeOneZeroOne : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it == 101
}
