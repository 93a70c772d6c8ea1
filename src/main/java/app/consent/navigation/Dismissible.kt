/*
 * Contract for anything that can be closed with one call.
 */
package app.consent.navigation

interface Dismissible {
    fun dismiss()
}
