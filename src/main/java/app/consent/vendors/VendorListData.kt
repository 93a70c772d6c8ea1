/*
 * A whole vendor list: its specification version, list version and language, plus the global
 * purposes, special purposes, features, stacks and vendors.
 */
package app.consent.vendors

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData

data class VendorListData(
    val specificationVersion: Int,
    val version: Int,
    val language: String,
    val purposes: List<PurposeData>,
    val specialPurposes: List<PurposeData>,
    val features: List<PurposeData>,
    val stacks: List<StackData>,
    val vendors: List<VendorData>
)
