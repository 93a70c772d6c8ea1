/*
 * Builds the flat row list for one purpose's learn-more screen off the main thread and publishes
 * it once through LiveData. The list starts with the purpose name and description, then adds an
 * illustrations section if there are any. Vendor sections follow, chosen by the ordinal of the
 * purpose type. Ordinal 0 gets consent and legitimate-interest vendors, while ordinals 1 and 2 get
 * the vendors using that entry. Consent states come from AdPrefsCache's consent lookups, and the
 * fragment observes items and passes them to the adapter.
 */
package consent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resources.ResourceProvider
import app.ui.base.NavigatingViewModel
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.unity3d.player.R
import consent.adprefs.cache.AdPrefsCache
import consent.adprefs.cache.ExpandableItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.NavigationHandler
import kotlinx.coroutines.Dispatchers

internal class PurposeLearnMoreViewModel(
    private val purposeData: PurposeData,
    private val adPrefsCache: AdPrefsCache,
    navigator: NavigationHandler,
    private val resourceProvider: ResourceProvider
) : NavigatingViewModel<NavigationHandler>(navigator) {

    private val itemsLiveData = MutableLiveData<List<ExpandableItem>>()
    /**
     * items is the same MutableLiveData instance as itemsLiveData, not a read-only view of it.
     */
    val items: MutableLiveData<List<ExpandableItem>> = itemsLiveData

    /**
     * Runs once for each view model instance. The list is built inside withContext on
     * Dispatchers.Default, and the assignment runs after withContext returns, back on
     * viewModelScope's main dispatcher, where setting LiveData.value is allowed.
     */
    init {
        viewModelScope.launch {
            val data = withContext(Dispatchers.Default) {
                ArrayList<ExpandableItem>().apply {
                    add(
                        PurposeLearnMoreHeaderData(
                            text = purposeData.name
                        )
                    )
                    add(
                        PurposeLearnMoreTextData(
                            text = purposeData.description
                        )
                    )

                    // The illustrations header appears only when there is at least one
                    // illustration. For example, two illustrations add one header followed by two
                    // text rows.
                    if (purposeData.illustrations.isNotEmpty()) {
                        add(
                            PurposeLearnMoreHeaderData(
                                text = resourceProvider.getString(R.string.eb_consent_tcf_2_2_illustrations)
                            )
                        )

                        purposeData.illustrations.forEach { item ->
                            add(
                                PurposeLearnMoreTextData(
                                    text = item
                                )
                            )
                        }
                    }

                    // 0: purpose, 1: special purpose, 2: special feature
                    when (purposeData.purposeType.ordinal) {
                        // Matching on the ordinal ties these branches to the enum's declaration
                        // order, and any other ordinal adds no vendor section. In this branch,
                        // header counts are the sizes of the filtered lists: four consenting
                        // vendors give a header formatted with "4", followed by four rows. A null
                        // consent lookup hides that row's on/off label.
                        0 -> {
                            // Vendors
                            val vendors = adPrefsCache.getVendors().filter { vendor ->
                                vendor.purposes.contains(purposeData)
                            }
                            add(
                                PurposeLearnMoreHeaderData(
                                    text = resourceProvider.getFormattedString(
                                        R.string.eb_consent_tcf_2_2_vendors_requesting_consent,
                                        vendors.size.toString()
                                    )
                                )
                            )
                            addAll(
                                elements = vendors.map { vendor ->
                                    PurposeLearnMoreVendorItemData(
                                        vendorId = vendor.id,
                                        name = vendor.name,
                                        hasConsent = adPrefsCache.vendorConsents[vendor.id]
                                    )
                                }
                            )

                            // LegInt Vendors
                            val legIntVendors = adPrefsCache.getVendors().filter { vendor ->
                                vendor.legIntPurposes.contains(purposeData)
                                    || vendor.flexiblePurposes.contains(purposeData)
                            }
                            // legIntVendors holds vendors that declare the purpose as either
                            // legitimate interest or flexible, so a vendor in both lists is
                            // counted once. A vendor can also appear in the consent section above,
                            // and this section reads its state from legIntVendorConsents.
                            add(
                                PurposeLearnMoreHeaderData(
                                    text = resourceProvider.getFormattedString(
                                        R.string.eb_consent_tcf_2_2_vendors_claim_leg_int,
                                        legIntVendors.size.toString()
                                    )
                                )
                            )
                            addAll(
                                elements = legIntVendors.map { vendor ->
                                    PurposeLearnMoreVendorItemData(
                                        vendorId = vendor.id,
                                        name = vendor.name,
                                        hasConsent = adPrefsCache.legIntVendorConsents[vendor.id]
                                    )
                                }
                            )
                        }
                        // Special purposes offer no per-vendor choice on this screen, so
                        // hasConsent is null and these rows show no on/off label.
                        1 -> {
                            val vendors = adPrefsCache.getVendors().filter { vendor ->
                                vendor.specialPurposes.contains(purposeData)
                            }
                            add(
                                PurposeLearnMoreHeaderData(
                                    text = resourceProvider.getFormattedString(
                                        R.string.eb_consent_tcf_2_2_special_purpose_use,
                                        vendors.size.toString()
                                    )
                                )
                            )
                            addAll(
                                elements = vendors.map { vendor ->
                                    PurposeLearnMoreVendorItemData(
                                        vendorId = vendor.id,
                                        name = vendor.name,
                                        hasConsent = null
                                    )
                                }
                            )
                        }
                        // Works like the special-purpose branch but filters on each vendor's
                        // features list, again with hasConsent null.
                        2 -> {
                            val vendors = adPrefsCache.getVendors().filter { vendor ->
                                vendor.features.contains(purposeData)
                            }
                            add(
                                PurposeLearnMoreHeaderData(
                                    text = resourceProvider.getFormattedString(
                                        R.string.eb_consent_tcf_2_2_feature_use,
                                        vendors.size.toString()
                                    )
                                )
                            )
                            addAll(
                                elements = vendors.map { vendor ->
                                    PurposeLearnMoreVendorItemData(
                                        vendorId = vendor.id,
                                        name = vendor.name,
                                        hasConsent = null
                                    )
                                }
                            )
                        }
                    }
                }
            }
            // Published once; nothing in this view model updates the list afterwards.
            itemsLiveData.value = data
        }
    }
}
