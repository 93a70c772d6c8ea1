/*
 * Vendor row data for view type 3. Its id hashes the type with vendorId, so a vendor listed twice
 * gets the same id.
 */
package consent.viewmodel

import com.google.android.gms.common.internal.Objects
import consent.adprefs.cache.ExpandableItem

internal data class PurposeLearnMoreVendorItemData(
    val vendorId: Int,
    val name: String,
    val hasConsent: Boolean?
) : ExpandableItem(3) {

    private val hashCache = Objects.hashCode(3, vendorId)
    override val id: Int = hashCache
}
