/*
 * Pairs a vendor list's specification and version with id bit sets for its purposes and vendors.
 */
package app.consent.vendors

import consent.util.EasyBitSet as IdBitSet

data class VendorListStateInfo(
    val specificationVersion: Int,
    val version: Int,
    val purposes: IdBitSet,
    val legIntPurposes: IdBitSet,
    val vendors: IdBitSet,
    val legIntVendors: IdBitSet
)
