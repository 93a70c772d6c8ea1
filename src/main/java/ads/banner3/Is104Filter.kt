/*
 * Passes only the state code 104.
 */
package ads.banner3

object Is104Filter : (Int) -> Boolean {

    override fun invoke(state: Int): Boolean = (state == 104)
}
