/*
 * Returns the connectivity flag unchanged, so only true passes as a predicate.
 */
package app.privatra

object ConnectedCheck: (Boolean) -> Boolean {

    override fun invoke(connected: Boolean): Boolean {
        return connected
    }
}
