/*
 * Passes only the state code 202.
 */
package ads.banner3

object StatePredicate : (Int) -> Boolean {

    override fun invoke(state: Int): Boolean {
        return state == 202
    }
}
