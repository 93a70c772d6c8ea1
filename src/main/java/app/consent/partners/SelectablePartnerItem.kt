/*
 * Marks expandable rows whose selection togglePartner can flip.
 */
package app.consent.partners

import consent.adprefs.cache.Expandable

interface SelectablePartnerItem : Expandable {
    var isSelected: Boolean
}
