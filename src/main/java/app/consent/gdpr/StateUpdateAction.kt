/*
 * Reconciles stored vendor-list info with a newly loaded vendor list and writes the result through
 * the manager.
 */
package app.consent.gdpr

import app.broadcast.Some
import app.consent.vendors.VendorListData
import app.consent.vendors.VendorListStateInfo

internal class StateUpdateAction(private val streams: ConsentStreamHub) :
    (Some<VendorListData>) -> Unit {

    override fun invoke(vendorListOptional: Some<VendorListData>) {
        val vendorList = vendorListOptional.value
        var newState = GdprConsentState.PARTIAL
        val currentState = streams.manager.getState()
        var stateInfo: VendorListStateInfo? = streams.manager.getVendorListInfo()

        // Without stored info, the current state is kept and info is built only for ACCEPTED or
        // REJECTED, so UNKNOWN and PARTIAL write nothing.
        if (stateInfo == null) {
            stateInfo = when (currentState) {
                GdprConsentState.UNKNOWN -> null
                GdprConsentState.ACCEPTED -> streams.vendorListProvider.createStateInfo(
                    vendorList
                )
                GdprConsentState.REJECTED -> streams.vendorListProvider.createStateInfoFromList(
                    vendorList
                )
                GdprConsentState.PARTIAL -> null
            }
            newState = currentState
        } else {
            // Specification 3 keeps the state. ACCEPTED, or non-empty purposes or legIntPurposes,
            // give PARTIAL; otherwise the result is REJECTED. For example, REJECTED with purposes
            // {1} becomes PARTIAL.
            newState = when {
                stateInfo.specificationVersion == 3 -> currentState
                currentState == GdprConsentState.ACCEPTED -> newState
                !stateInfo.purposes.isEmpty() -> newState
                !stateInfo.legIntPurposes.isEmpty() -> newState
                else -> GdprConsentState.REJECTED
            }
            stateInfo = streams.vendorListProvider.updateStateInfo(newState, stateInfo, vendorList)
        }

        // update gets no partner state, so the stored bool partner consent stays as it is.
        stateInfo?.let {
            streams.manager.update(newState, vendorList, it)
        }
    }

}
