/*
 * Converts a vendor list DTO into the consent SDK's vendor list model for one language.
 * toVendorList first builds id-keyed lookup maps of purposes, special purposes, features and data
 * categories. It then maps vendors and stacks, resolving their numeric references through those
 * maps. A bad purpose, feature or data category aborts the whole conversion, while a bad vendor or
 * stack is dropped on its own. The mapper reads no shared state apart from its fixed logging
 * switch.
 */
package app.consent.mapping

import app.consent.vendors.StackData
import app.consent.vendors.VendorData
import app.consent.vendors.VendorListData
import com.lorrafen.consent2.agreement.gdpr.vendorlist.DataCategoryData
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeType
import consent3.ConsentModule
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The flags constructor argument is accepted but never read.
 */
class VendorListMapper(@Suppress("UNUSED_PARAMETER") flags: Int) {
    /**
     * Decides whether the vendors and stacks that fail to map are logged before they are skipped.
     */
    val debugLogging = false

    /**
     * Maps one DTO section into PurposeData keyed by id, with type picking the PurposeType by
     * position (type 2 selects the second entry). A null section yields an empty map. Any missing
     * id, name, description or illustrations throws out of the caller. Duplicate ids keep the last
     * entry, because associateBy keeps the last value for a key.
     */
    private fun mapPurposes(
        type: Int,
        purposes: Map<String, VendorListDto.PurposeDto>?,
    ): Map<Int, PurposeData> = purposes
        ?.map { it.value }
        ?.map { purpose ->
            PurposeData(
                purposeType = PurposeType.entries[type - 1],
                id = requireNotNull(purpose.id) { "Purpose id must not be null, purpose=$purpose" }.toInt(),
                name = requireNotNull(purpose.name?.takeIf { it.isNotEmpty() }) {
                    "Purpose name must not be empty, purpose=$purpose"
                },
                description = requireNotNull(purpose.description?.takeIf { it.isNotEmpty() }) {
                    "Purpose description must not be empty, purpose=$purpose"
                },
                illustrations = requireNotNull(purpose.illustrations) {
                    "Purpose illustrations must not be empty, purpose=$purpose"
                }
            )
        }?.associateBy { it.id }
        .orEmpty()

    fun toVendorList(language: String, vendorList: VendorListDto): VendorListData {
        // Types 1, 2 and 3 must stay within the size of PurposeType.entries, or indexing at type -
        // 1 throws.
        val purposes = mapPurposes(1, vendorList.purposes)
        val specialPurposes = mapPurposes(2, vendorList.specialPurposes)
        val features = mapPurposes(3, vendorList.features)
        // Built like mapPurposes, with no per-item catch, so one invalid data category fails the
        // whole call.
        val dataCategories = vendorList.dataCategories
            ?.map { it.value }
            ?.map { dataCategories ->
                DataCategoryData(
                    id = requireNotNull(dataCategories.id) {
                        "DataCategory id must not be null, purpose=$dataCategories"
                    }.toInt(),
                    name = requireNotNull(dataCategories.name?.takeIf { it.isNotEmpty() }) {
                        "DataCategory name must not be empty, purpose=$dataCategories"
                    }
                )
            }
            ?.associateBy { it.id }.orEmpty()
        // The specification and version are checked before any vendor is mapped, so a list without
        // them fails fast.
        val specification = requireNotNull(vendorList.vendorListSpecificationVersion) {
            "Vendor list specification must not be null"
        }
        val vendorListVersion = requireNotNull(vendorList.vendorListVersion) {
            "Vendor list version must not be null"
        }
        // Only emptiness is checked. The language string is stored unchanged.
        require(language.isNotEmpty()) {
            "Vendor list language must not be null"
        }
        // Each vendor is mapped inside its own runCatching. Any thrown exception drops just that
        // vendor, and a null vendors section gives an empty list.
        val vendors = vendorList.vendors
            ?.map { it.value }
            ?.mapNotNull {
                runCatching {
                    val purposeIds = it.purposeIds ?: emptyList()
                    val legIntPurposeIds = it.legIntPurposes ?: emptyList()
                    // Overlapping ids drop the vendor. Purposes [1, 2] with legitimate interest
                    // purposes [2, 3] intersect on {2}, so the vendor is rejected.
                    require(purposeIds.intersect(legIntPurposeIds).isEmpty()) {
                        "Purpose ID must not be present in both purposes and legitimate interest purposes, vendor=$it"
                    }
                    // Every referenced id must exist in the maps built above, and legitimate
                    // interest and flexible purpose ids are resolved against the ordinary purposes
                    // map. Only the first urls entry supplies the policy URL, which is required,
                    // and the legitimate interest claim URL, which defaults to an empty string.
                    // The deleted date is parsed as UTC into epoch milliseconds, and a
                    // ParseException drops the vendor.
                    VendorData(
                        id = requireNotNull(it.id) {
                            "Vendor id must not be null, vendor=$it"
                        }.toInt(),
                        name = requireNotNull(it.name?.takeIf { name -> name.isNotEmpty() }) {
                            "Vendor name must not be empty, vendor=$it"
                        },
                        purposes = purposeIds.map { id ->
                            requireNotNull(purposes[id.toInt()]) {
                                "Vendor purpose id is missing, id=$id, vendor=$it"
                            }
                        },
                        specialPurposes = (it.specialPurposeIds.orEmpty().map { id ->
                            requireNotNull(specialPurposes[id.toInt()]) {
                                "Vendor special purpose id is missing, id=$id, vendor=$it"
                            }
                        }),
                        features = (it.featureIds.orEmpty().map { id ->
                            requireNotNull(features[id.toInt()]) {
                                "Vendor feature id is missing, id=$id, vendor=$it"
                            }
                        }),
                        legIntPurposes = legIntPurposeIds.map { id ->
                            requireNotNull(purposes[id.toInt()]) {
                                "Vendor legitimate interest purpose id is missing, id=$id, vendor=$it"
                            }
                        },
                        flexiblePurposes = it.flexiblePurposeIds.orEmpty().map { id ->
                            requireNotNull(purposes[id.toInt()]) {
                                "Vendor flexible purpose id is missing, id=$id, vendor=$it"
                            }
                        },
                        dataCategories = it.dataDeclaration.orEmpty().map { id ->
                            requireNotNull(dataCategories[id.toInt()]) {
                                "Vendor data category id is missing, id=$id, vendor=$it"
                            }
                        },
                        policyUrl = requireNotNull(it.urls?.firstOrNull()?.privacy?.takeIf { url -> url.isNotEmpty() }) {
                            "Vendor policy url must not be empty, vendor=$it"
                        },
                        legIntClaimUrl = it.urls?.firstOrNull()?.legIntClaim.orEmpty(),
                        deletedTimestamp = it.deletedDate?.let { deletedDate ->
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                .parse(deletedDate).time
                        },
                        storageRetention = it.dataRetention?.stdRetention?.toLong()
                    )
                }.onFailure { t ->
                    if (debugLogging) {
                        // Only the vendor and the exception message are logged, and the vendor is
                        // still skipped.
                        ConsentModule.logi { "Failed to map vendor=${it}, error ${t.message}" }
                    }
                }.getOrNull()
            }.orEmpty()
        // The purpose, special purpose and feature lists follow the map iteration order, which
        // associateBy keeps in source order. The specification and version are converted with
        // toInt here, after all the mapping work has been done.
        return VendorListData(
            specificationVersion = specification.toInt(),
            version = vendorListVersion.toInt(),
            language = language,
            purposes = purposes.values.toList(),
            specialPurposes = specialPurposes.values.toList(),
            features = features.values.toList(),
            stacks = vendorList.stacks?.map { it.value }?.mapNotNull {
                // Stacks follow the same skip-on-failure rule as vendors, and their purpose ids
                // resolve only against the ordinary purposes map.
                runCatching {
                    StackData(
                        name = requireNotNull(it.name?.takeIf { name -> name.isNotEmpty() }) {
                            "Stack name must not be empty, stack=$it"
                        },
                        id = requireNotNull(it.id) {
                            "Stack id must not be null, stack=$it"
                        }.toInt(),
                        description = requireNotNull(it.description?.takeIf { description -> description.isNotEmpty() }) {
                            "Stack description must not be empty, stack=$it"
                        },
                        purposes = (it.purposeIds.orEmpty().map { purpose ->
                            requireNotNull(purposes[purpose.toInt()]) {
                                "Stack purpose id is missing, id=$purpose, vendor=$it"
                            }
                        })
                    )
                }.onFailure { t ->
                    if (debugLogging) {
                        // Mirrors the vendor logging, and the failed stack is left out of the
                        // result.
                        ConsentModule.logi { "Failed to map stack=${it}, error ${t.message}" }
                    }
                }.getOrNull()
            }.orEmpty(),
            vendors = vendors
        )
    }
}
