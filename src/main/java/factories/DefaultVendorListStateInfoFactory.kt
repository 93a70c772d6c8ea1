package factories

import app.consent.gdpr.GdprConsentState
import app.consent.vendors.StateInfoFactory
import app.consent.vendors.VendorData
import app.consent.vendors.VendorListData
import app.consent.vendors.VendorListStateInfo
import app.consent.vendors.VendorIdFilters.allIds
import app.consent.vendors.VendorIdFilters.maxId
import app.consent.vendors.VendorIdFilters.specialPurposeIds
import app.consent.vendors.VendorIdFilters.specialVendorIds
import app.consent.vendors.VendorIdFilters.supportedVendorIds
import app.consent.vendors.VendorIdFilters.vendorIds
import consent.util.EasyBitSet
import consent.util.EasyBitSetImpl

/**
 * The TCF bit sets of a vendor list: purpose bits sized by the highest purpose id, vendor bits by
 * the highest vendor id, all 1-based.
 */
object DefaultVendorListStateInfoFactory : StateInfoFactory {

    /** Everything consented: every known purpose and leg-int purpose, every supported vendor. */
    override fun createStateInfo(data: VendorListData): VendorListStateInfo = build(data, true)

    /**
     * Nothing consented; the vendors with special purposes only are still set, since those need
     * no consent.
     */
    override fun createStateInfoFromList(data: VendorListData): VendorListStateInfo = build(data, false)

    /**
     * Carries a stored choice over to a new list. Specification 3 keeps its purpose bits and
     * specification; any other rebuilds the purpose bits (all on when ACCEPTED, else the old
     * ones) and takes the new list's specification. A vendor keeps consent when it is supported,
     * was consented, and still has a granted purpose or special purposes only; its leg-int bit
     * stays when it claims leg-int, had the bit, and one of its leg-int purposes is still on.
     * REJECTED clears every vendor; vendors beyond the old vendor bits stay cleared.
     */
    override fun updateStateInfo(
        consentState: GdprConsentState,
        existingStateInfo: VendorListStateInfo,
        newList: VendorListData
    ): VendorListStateInfo {
        val old = existingStateInfo
        val keepPurposes = old.specificationVersion == 3
        val accepted = consentState == GdprConsentState.ACCEPTED
        val maxPurposeId = newList.purposes.maxId()
        val purposes = if (keepPurposes) old.purposes else bits(maxPurposeId, allIds) { accepted || old.purposes[it] }
        val legIntPurposes =
            if (keepPurposes) old.legIntPurposes else bits(maxPurposeId, specialPurposeIds) { accepted || old.legIntPurposes[it] }
        val supported = newList.vendors.supportedVendorIds()
        val specialOnly = newList.vendors.specialVendorIds()
        val withLegInt = newList.vendors.vendorIds()
        val kept = if (consentState == GdprConsentState.REJECTED) emptyList()
        else newList.vendors.filter { it.id <= old.vendors.length }
        val maxVendorId = newList.vendors.maxId()
        val vendors = bits(maxVendorId, kept.map(VendorData::id)) { id ->
            val vendor = kept.first { it.id == id }
            id in supported && old.vendors[id] && (vendor.purposes.any { purposes[it.id] } || id in specialOnly)
        }
        val legIntVendors = bits(maxVendorId, kept.map(VendorData::id)) { id ->
            val vendor = kept.first { it.id == id }
            id in withLegInt && old.legIntVendors[id] && vendor.legIntPurposes.any { legIntPurposes[it.id] }
        }
        return VendorListStateInfo(
            specificationVersion = if (keepPurposes) old.specificationVersion else newList.specificationVersion,
            version = newList.version,
            purposes = purposes,
            legIntPurposes = legIntPurposes,
            vendors = vendors,
            legIntVendors = legIntVendors
        )
    }

    private fun build(data: VendorListData, consent: Boolean): VendorListStateInfo {
        val maxPurposeId = data.purposes.maxId()
        val maxVendorId = data.vendors.maxId()
        val vendorIds = if (consent) data.vendors.supportedVendorIds() else data.vendors.specialVendorIds()
        return VendorListStateInfo(
            specificationVersion = data.specificationVersion,
            version = data.version,
            purposes = bits(maxPurposeId, allIds) { consent },
            legIntPurposes = bits(maxPurposeId, specialPurposeIds) { consent },
            vendors = bits(maxVendorId, vendorIds) { true },
            legIntVendors = bits(maxVendorId, data.vendors.vendorIds()) { consent }
        )
    }

    /** A bit set of [size] with each of [ids] set to [value] of it (ids beyond size are skipped). */
    private fun bits(size: Int, ids: Iterable<Int>, value: (Int) -> Boolean): EasyBitSet =
        EasyBitSetImpl(size).apply { ids.filter { it <= size }.forEach { set(it, value(it)) } }
}
