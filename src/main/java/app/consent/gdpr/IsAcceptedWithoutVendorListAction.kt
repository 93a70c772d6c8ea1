/*
 * True only when the manager's consent is ACCEPTED and the manager also reports no vendor list
 * info.
 */
package app.consent.gdpr

internal class IsAcceptedWithoutVendorListAction(private val owner: ConsentStreamHub) : (Unit) -> Boolean {

    override fun invoke(unit: Unit): Boolean {
        return owner.manager.getState() == GdprConsentState.ACCEPTED &&
                owner.manager.getVendorListInfo() == null
    }
}
