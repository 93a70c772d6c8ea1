/*
 * Orders Agap partners by name with compareValues; it is used to sort the Agap section.
 */
package app.consent.partners

import app.partners.AgapPartner

internal object VendorNameComparator : Comparator<AgapPartner> {
    override fun compare(a: AgapPartner, b: AgapPartner): Int =
        compareValues(a.name, b.name)
}
