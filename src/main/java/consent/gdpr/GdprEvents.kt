/*
 * Listener for consent link clicks, plus the accept and terms callbacks.
 */
package consent.gdpr

import app.consent.LinkClickListener

interface GdprEvents : LinkClickListener {
    fun onAcceptClicked()
    fun onTermsAccepted()
}
