/*
 * Contract for turning VendorListData into list items: header rows, purpose rows that read the
 * cache and honour the enableLegInt flag, and feature rows that read the cache.
 */
package adpreferences

import app.consent.vendors.VendorListData
import consent.adprefs.cache.AdPrefsCache
import consent.adprefs.cache.ExpandableItem
import java.util.ArrayList

internal interface ListDataFactory {

    fun buildHeaderList(vendorListData: VendorListData): List<ExpandableItem>
    fun buildPurposeList(vendorListData: VendorListData, adPrefsCache: AdPrefsCache, enableLegInt: Boolean): List<ExpandableItem>
    fun buildFeatureList(vendorListData: VendorListData, adPrefsCache: AdPrefsCache): List<ExpandableItem>

}
