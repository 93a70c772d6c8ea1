/*
 * Predicate that returns true only for state code 101, false for any other.
 */
package adapters

object AnrStateFilter : (Int) -> Boolean {
    override fun invoke(state: Int) =
        state == 101
}
