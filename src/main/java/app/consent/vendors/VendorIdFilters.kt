package app.consent.vendors

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData

/**
 * Purpose id sets of the TCF vendor list and the id sets of its vendors. Java reads the sets as
 * fields and the functions as static methods.
 */
object VendorIdFilters {

@JvmField
val allIds: Set<Int> = setOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11)
@JvmField
val purposeIds: Set<Int> = setOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
@JvmField
val specialPurposeIds: Set<Int> = setOf(2, 7, 8, 9, 10, 11)
@JvmField
val firstPurposeIds: Set<Int> = setOf(1, 2)
@JvmField
val firstThreePurposeIds: Set<Int> = setOf(1, 2, 3)
/** The purposes that consent to the bool (non-IAB) ad partners stands for: storage and ads. */
@JvmField
val partnerPurposeIds: Set<Int> = setOf(1, 2, 3, 4)

@JvmName("maxPurposeId")
@JvmStatic
fun List<PurposeData>.maxId(): Int {
    // An empty list gives 0.
    return maxOfOrNull { it.id } ?: 0
}

@JvmName("maxVendorId")
@JvmStatic
fun List<VendorData>.maxId(): Int {
    return maxOfOrNull { it.id } ?: 0
}

/**
 * Ids of vendors with non-empty legIntPurposes, in first-seen order; duplicate ids are kept once.
 */
@JvmStatic
@JvmName("vendorIdsWithLegIntPurposes")
fun List<VendorData>.vendorIds(): LinkedHashSet<Int> {
    return mapNotNullTo(LinkedHashSet()) { vendor ->
        vendor.id.takeIf {
            vendor.legIntPurposes.isNotEmpty()
        }
    }
}

/**
 * Also counts vendors with no purposes but a special purpose with id 1 or 2.
 */
@JvmStatic
@JvmName("vendorIdsWithSupportedPurposes")
fun List<VendorData>.supportedVendorIds(): LinkedHashSet<Int> {
    return mapNotNullTo(LinkedHashSet()) { vendor ->
        vendor.id.takeIf {
            vendor.purposes.isNotEmpty() ||
                vendor.specialPurposes.any { it.id in firstPurposeIds }
        }
    }
}

/**
 * A subset of the supported ids: those vendors with no purposes at all.
 */
@JvmStatic
@JvmName("vendorIdsWithSpecialPurposes")
fun List<VendorData>.specialVendorIds(): LinkedHashSet<Int> {
    return mapNotNullTo(LinkedHashSet()) { vendor ->
        vendor.id.takeIf {
            vendor.purposes.isEmpty() &&
                vendor.specialPurposes.any { it.id in firstPurposeIds }
        }
    }
}
}
