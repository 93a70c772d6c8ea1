/*
 * Answers whether the hub's store currently holds the ACCEPTED analytics consent state.
 */
package app.consent.gdpr

import consent.analytics.ConsentState

internal class IsAcceptedAction(private val owner: ConsentStreamHub) : (Unit) -> Boolean {

    override fun invoke(unit: Unit): Boolean {
        return owner.store.getState() == ConsentState.ACCEPTED
    }
}
