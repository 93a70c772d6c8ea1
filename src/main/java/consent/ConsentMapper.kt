/*
 * Builds the three lists the ad preferences screen shows, each from the vendor list data and, for
 * two of them, the cached consent choices. The header list keeps only the features whose ids are
 * in one id set. The purpose list holds at most one purpose item and then one group item for a
 * stack. The feature list keeps only the special purposes in another id set. combineBooleans
 * reduces per-purpose flags to one tri-state value for a group's selection.
 */
package consent

import adpreferences.ListDataFactory
import adpreferences.PurposeGroupItemData
import adpreferences.PurposeItemData
import adpreferences.PurposeItemData2
import adpreferences.SpecialPurposeItemData
import consent.adprefs.cache.AdPrefsCache
import consent.adprefs.cache.ExpandableItem
import app.consent.vendors.VendorIdFilters
import app.consent.vendors.VendorListData

/**
 * Builds the ad preferences list sections from the vendor list and the cached choices.
 */
internal class ConsentMapper : ListDataFactory {

    companion object {
        /**
         * Returns false when no value is true (also for an empty list),
         * true when all values are true, and null when they are mixed.
         */
        @JvmStatic
        fun combineBooleans(list: List<Boolean>): Boolean? {
            val allTrue = list.all { it }
            val allFalse = list.all { !it }
            // allFalse is checked first, so an empty list, where both checks hold, gives false;
            // for example [true, true] gives true and [true, false] gives null.
            return if (allFalse) false else if (allTrue) true else null
        }
    }

    // region ListDataFactory
    override fun buildHeaderList(vendorList: VendorListData): ArrayList<PurposeItemData> {
        // Keeps the features in their vendor list order, dropping any whose id is not in
        // firstThreePurposeIds.
        val purposeData = vendorList
            .features
            .filter { purposeData ->
                VendorIdFilters.firstThreePurposeIds.contains(purposeData.id)
            }
            .map { purposeData ->
                PurposeItemData(purposeData)
            }
        // Copied into an ArrayList because the factory interface returns that concrete type.
        return ArrayList(purposeData)
    }

    override fun buildPurposeList(
        vendorList: VendorListData,
        adPrefsCache: AdPrefsCache,
        isGdpr: Boolean
    ): ArrayList<ExpandableItem> {
        // Items are appended in a fixed order, the single purpose first and the stack group
        // second, and either may be missing, so the result can hold zero, one or two items.
        val itemList = ArrayList<ExpandableItem>()

        // Only the first purpose with id 1 is used; if there is none, no purpose item is added.
        vendorList
            .purposes
            .firstOrNull { purposeData ->
                purposeData.id == 1
            }
            ?.let { purposeData ->
                val isStrictText = VendorIdFilters.specialPurposeIds.contains(purposeData.id)
                // A purpose starts selected only under GDPR and only when its id is in
                // specialPurposeIds; the same membership also decides legIntAvailable.
                val isSelected = isGdpr && isStrictText
                val isLegIntSelected = adPrefsCache.getPurposeLegIntConsents()[purposeData.id]
                itemList.add(
                    PurposeItemData2(
                        isSelected = isSelected,
                        legIntSelected = isLegIntSelected,
                        legIntAvailable = isStrictText,
                        isExpanded = false,
                        purposeData = purposeData
                    )
                )
            }

        // Only the first stack with id 42 becomes a group; without it, no group item is added.
        vendorList
            .stacks
            .firstOrNull { stackData ->
                stackData.id == 42
            }
            ?.let { stackData ->
                val purposeLegIntConsents = adPrefsCache.getPurposeLegIntConsents()
                // The group's selection mixes the legitimate interest flags of all the stack's
                // purposes, so it is null when they disagree, even though the child list below may
                // hold fewer purposes.
                val isLegIntSelected = combineBooleans(
                    stackData.purposes.map { purposeData ->
                        purposeLegIntConsents[purposeData.id]
                    }
                )
                // Child purposes are kept only when their id is in the cache's vendor ids, and
                // each gets its selection flags by the same rule as the single purpose above.
                val item1 = PurposeGroupItemData(
                    isExpanded = false,
                    selected = isLegIntSelected,
                    groupId = stackData.id,
                    title = stackData.name,
                    description = stackData.description,
                    purposes = stackData
                        .purposes
                        .filter { purposeData ->
                            adPrefsCache.getVendorIds().contains(purposeData.id)
                        }
                        .mapTo(ArrayList()) { purposeData ->
                            val isStrictText = VendorIdFilters.specialPurposeIds.contains(purposeData.id)
                            val isSelected = isGdpr && isStrictText
                            val isLegIntSelected2 = adPrefsCache.getPurposeLegIntConsents()[purposeData.id]
                            val isVendorConsent = adPrefsCache.vendorConsents[purposeData.id]
                            PurposeItemData2(
                                isSelected = isSelected,
                                legIntSelected = isLegIntSelected2,
                                legIntAvailable = isStrictText,
                                isExpanded = false,
                                purposeData = purposeData
                            )
                        }
                )
                itemList.add(item1)
            }

        return itemList
    }

    override fun buildFeatureList(vendorList: VendorListData, adPrefsCache: AdPrefsCache): ArrayList<SpecialPurposeItemData> {
        // Keeps the special purposes whose ids are in firstPurposeIds, in list order, and mapTo
        // builds the ArrayList directly.
        return vendorList
            .specialPurposes
            .filter { purposeData ->
                VendorIdFilters.firstPurposeIds.contains(purposeData.id)
            }
            .mapTo(ArrayList()) { purposeData ->
                SpecialPurposeItemData(
                    id = purposeData.id,
                    title = purposeData.name,
                    description = purposeData.description,
                    specialPurposeData = purposeData
                )
            }
    }
    // endregion
}

/** The booleans' common value: see [ConsentMapper.combineBooleans]. */
internal fun List<Boolean>.combineBooleans(): Boolean? = ConsentMapper.combineBooleans(this)
