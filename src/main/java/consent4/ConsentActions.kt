/*
 * Declares the consent-screen actions that an implementer handles along with the link clicks it
 * gets from LinkClickListener.
 */
package consent4

import app.consent.LinkClickListener

interface ConsentActions : LinkClickListener {
    fun acceptAll(hasPartnersInActive: Boolean?)
    fun setPartnersAccepted(hasPartnersInActive: Boolean?, isAccepted: Boolean)
    fun learnMore()
    fun saveAndExit(hasPartnersInActive: Boolean?)
    fun setPreferencesAccepted(hasPartnersInActive: Boolean?, isAccepted: Boolean)
}
