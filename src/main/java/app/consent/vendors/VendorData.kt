/*
 * One vendor entry of the vendor list: id, name, purposes split by kind, data categories, policy
 * and legitimate-interest links, and an optional storage retention and deletion timestamp, both of
 * which may be null.
 */
package app.consent.vendors

import com.lorrafen.consent2.agreement.gdpr.vendorlist.DataCategoryData
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData

data class VendorData(
    val id: Int,
    val name: String,
    val purposes: List<PurposeData>,
    val specialPurposes: List<PurposeData>,
    val features: List<PurposeData>,
    val legIntPurposes: List<PurposeData>,
    val flexiblePurposes: List<PurposeData>,
    val dataCategories: List<DataCategoryData>,
    val storageRetention: Long?,
    val policyUrl: String,
    val legIntClaimUrl: String,
    val deletedTimestamp: Long?
)
