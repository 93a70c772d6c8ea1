/*
 * Single-method callback for a clicked link's URL and optional screen.
 */
package app.consent

fun interface LinkClickListener {

    fun onLinkClick(url: String, screen: String?)
}
