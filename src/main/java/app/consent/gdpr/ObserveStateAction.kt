/*
 * Returns a Single of the store's first emitted state, typed as Any.
 */
package app.consent.gdpr

internal class ObserveStateAction(private val owner: ConsentStreamHub) : (Unit) -> Any {

    override fun invoke(unit: Unit): Any {
        return owner.store.observe().firstOrError()
    }
}
