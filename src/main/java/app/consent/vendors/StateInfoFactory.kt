package app.consent.vendors

import app.consent.gdpr.GdprConsentState

/**
 * Builds VendorListStateInfo snapshots from vendor list data, either fresh or updated from an
 * existing snapshot.
 */
interface StateInfoFactory {
    /**
     * Create a stateInfo from a VendorListData
     */
    fun createStateInfoFromList(data: VendorListData): VendorListStateInfo

    fun createStateInfo(data: VendorListData): VendorListStateInfo

    /**
     * Update an existing stateInfo from a consent state and a vendor list
     */
    fun updateStateInfo(consentState: GdprConsentState, existingStateInfo: VendorListStateInfo, newList: VendorListData): VendorListStateInfo
}
