/*
 * Delegates straight to the hub store's refresh and ignores its Unit argument.
 */
package app.consent.gdpr

internal class RefreshConsentAction(private val owner: ConsentStreamHub) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        owner.store.refresh()
    }
}
