package adpreferences

import app.consent.vendors.VendorListData
import consent.adprefs.cache.AdPrefsCache
import consent.adprefs.cache.ExpandableItem
import java.util.ArrayList

public interface ListDataFactory {

    fun buildHeaderList(vendorListData: VendorListData): ArrayList<ExpandableItem>
    /**
     * Only purposes take enableLegInt; features are built without that flag.
     */
    fun buildPurposeList(vendorListData: VendorListData, adPrefsCache: AdPrefsCache, enableLegInt: Boolean): ArrayList<ExpandableItem>
    fun buildFeatureList(vendorListData: VendorListData, adPrefsCache: AdPrefsCache): ArrayList<ExpandableItem>

}
