package app.consent.gdpr

import app.broadcast.Some
import app.consent.vendors.VendorListData

/** Extracts the vendor list from the combined pair. */
object ConsentStateExtractor : (Pair<Some<VendorListData>, *>) -> Some<VendorListData> {

    /**
     * Drops the second element so only the vendor list moves downstream.
     */
    override fun invoke(stateAndInfo: Pair<Some<VendorListData>, *>): Some<VendorListData> {
        return stateAndInfo.first
    }
}
