/*
 * Accepts every state except 104 and 102, so 101 passes but 102 is rejected.
 */
package app.consent2

object ActiveStateFilter : (Int) -> Boolean {
    override fun invoke(state: Int): Boolean = state != 104 && state != 102
}
