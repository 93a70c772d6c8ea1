/*
 * Builds the flat list of rows for the ad partners screen from AdPrefsCache and writes the user's
 * toggles back to that cache. The init block adds the sections in a fixed order and publishes
 * them. Toggle methods mutate row objects in place, push the change to the cache, recompute the
 * enable-all header through getEnableAllState and then republish a copy through headerItems. Link
 * clicks reach the navigator only while pendingBack is set, and each accepted click clears it.
 */
package app.consent.partners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.consent.vendors.VendorIdFilters
import app.resources.ResourceProvider
import app.ui.base.NavigatingViewModel
import collections.combineBooleans
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import com.unity3d.player.R
import consent.adprefs.cache.AdPrefsCache
import consent.adprefs.cache.Expandable
import consent.adprefs.cache.ExpandableItem
import consent4.ConsentActions
import consent5.ConsentController
import logging.ConsentLog
import navigation.NavigationHandler

internal class PartnersViewModel(
    val consentManager: ConsentController,
    val logger: ConsentActions,
    val adPrefsCache: AdPrefsCache,
    navigator: NavigationHandler,
    private val resourceProvider: ResourceProvider
) : NavigatingViewModel<NavigationHandler>(navigator) {

    /**
     * Backing store for headerItems; only publishItems writes to it.
     */
    private val mutableHeaderItems = MutableLiveData<List<ExpandableItem>>()

    /**
     * Working list of rows, mutated in place by toggles and by the checked-change listener.
     * Observers see it only through the copies published to headerItems.
     */
    val items = mutableListOf<ExpandableItem>()

    val headerItems: LiveData<List<ExpandableItem>> = mutableHeaderItems

    init {
        // General settings for partners
        items.apply {
            add(GapData())
            // Computed before the other rows exist. getEnableAllState reads only the cache, so the
            // order in which rows are added does not change its result.
            add(PartnerHeaderData(getEnableAllState()))
            add(IabPartnerHeaderData())
        }

        // Adds one IabPartnerData per vendor, in getVendors order. The local allPurposesAccepted
        // comes from anyPurposeAccepted, which is true unless the combined purpose consents are
        // exactly false, so a null combination still enables the main switch.
        adPrefsCache.getVendors().forEach { vendor ->
            val allPurposesAccepted = anyPurposeAccepted(vendor.purposes.map { it.id })
            // True when the vendor id is in getVendorIds; this value becomes isMainSelectable.
            val legIntAccepted = {
                adPrefsCache.getVendorIds().contains(vendor.id)
            }()

            // The main checkbox shows the stored vendor consent only when the purpose check
            // passed; otherwise it is false.
            items.add(
                IabPartnerData(
                    isSelected = {
                        if (allPurposesAccepted) adPrefsCache.vendorConsents[vendor.id]
                        else false
                    }.invoke(),
                    isMainSelectable = legIntAccepted,
                    isLegIntSelected = adPrefsCache.legIntVendorConsents[vendor.id],
                    isMainEnabled = allPurposesAccepted,
                    vendorData = vendor,
                    purposesConsent = adPrefsCache.getPurposeConsents()
                )
            )
        }

        // Custom part
        items.apply {
            // Section header for custom vendors. The tag tells it apart from the Agap header,
            // which uses the same data type.
            add(
                OtherPartnerHeaderData(
                    titleId = R.string.eb_consent_ads_pref_other_partners,
                    descriptionId = R.string.eb_consent_ads_pref_other_partners_dsc,
                    tag = "OtherPartnersHeader"
                )
            )
        }
        // A custom vendor is selected only when getVendorMap holds exactly true for its name, so a
        // missing entry reads as unselected. Every custom row gets the same isSelectable value,
        // from allPurposesAccepted over VendorIdFilters.purposeIds.
        adPrefsCache.getCustomVendors().forEach {
            items.add(
                OtherPartnerData(
                    isSelected = adPrefsCache.getVendorMap()[it.name] == true,
                    isSelectable = {
                        allPurposesAccepted(VendorIdFilters.purposeIds)
                    }(),
                    adsPartnerData = it
                )
            )
        }

        // Agap partners
        items.apply {
            add(
                OtherPartnerHeaderData(
                    titleId = R.string.eb_consent_tcf_2_2_agap_title,
                    descriptionId = R.string.eb_consent_tcf_2_2_agap_description,
                    tag = "AgapPartnersHeader"
                )
            )
        }

        // Agap rows are sorted by name with VendorNameComparator. Selection and selectability
        // follow the custom vendor rules, keyed by purpose id in getPurposeMap.
        adPrefsCache.getPurposes()
            .sortedWith(VendorNameComparator)
            .forEach {
                items.add(
                    AgapPartnerData(
                        isSelected = adPrefsCache.getPurposeMap()[it.id] == true,
                        isSelectable = {
                            allPurposesAccepted(VendorIdFilters.purposeIds)
                        }(),
                        agapPartner = it
                    )
                )
            }

        // Analytics
        if (consentManager.getAgreementState().isGdprApplicable) {
            // Added only when GDPR applies; pendingRestart takes the cache's hasChanges value at
            // build time.
            items.add(AnalyticsPartnerHeaderData(pendingRestart = adPrefsCache.hasChanges))
            adPrefsCache.analyticsList.forEach {
                // Membership in selectableAnalytics sets isMainSelectable, and allPurposesAccepted
                // over the item's own purposes sets isMainEnabled.
                val legIntSelected = adPrefsCache.selectableAnalytics.contains(it)
                val selectable = allPurposesAccepted(it.purposes)
                // Missing entries in the locked map and the leg-int map default to false.
                val isSelected = adPrefsCache.getLockedAnalytics()[it] ?: false
                val legInt = adPrefsCache.consentInfo.analyticsListStateInfo.legIntConsent[it] ?: false

                items.add(
                    AnalyticsPartnerData(
                        isSelected = isSelected,
                        isMainSelectable = legIntSelected,
                        isMainEnabled = selectable,
                        isLegIntSelected = legInt,
                        analyticsData = it
                    )
                )
            }
        }

        items.apply {
            add(GapData())
        }

        // Publishes the first list, so observers receive rows as soon as they subscribe.
        publishItems()
    }

    /**
     * Only UrlAction links are handled; any other action is logged as a warning. pendingBack is
     * cleared before logging and navigating, so further taps do nothing until pendingBack is true
     * again.
     */
    fun onLinkClicked(link: String) {
        when (val linkAction = LinkAction.parse(link)) {
            is LinkAction.UrlAction -> {
                if (pendingBack) {
                    pendingBack = false
                    logger.onLinkClick(linkAction.url, "ads_vendors")
                    // The title shown with the link comes from the action's string resource.
                    val text = resourceProvider.getString(linkAction.titleResId)
                    navigator.openLink(text, linkAction.url)
                }
            }
            else -> ConsentLog.w("unknown link: $linkAction")
        }
    }

    /**
     * Uses the same pendingBack guard as onLinkClicked, but takes a ready title and logs nothing.
     */
    fun openLinkWithTitle(title: String, url: String) {
        if (pendingBack) {
            pendingBack = false
            navigator.openLink(title, url)
        }
    }

    /**
     * Combines all sections into the enable-all tri-state. A null combineBooleans result for
     * custom vendors, vendors or Agap returns null at once. These null checks run before the
     * purpose check, so a null still wins when purposes are not accepted. When the
     * VendorIdFilters.purposeIds purposes are not all accepted, only the vendor state is returned.
     * Example: custom true, vendors true, analytics false and Agap true give false when purposes
     * are accepted and true when they are not.
     */
    internal fun getEnableAllState(): Boolean? {
        val customVendorsState = adPrefsCache.getCustomVendors()
            .map {
                adPrefsCache.getVendorMap()[it.name] == true
            }.combineBooleans()
            ?: return null

        val legIntVendorsState = adPrefsCache.getVendorIds()
            .map {
                adPrefsCache.vendorConsents[it]
            }.combineBooleans() ?: return null

        // Analytics counts as true when GDPR does not apply. Under GDPR, every selectable
        // analytics item must be locked true and every leg-int selectable item must have leg-int
        // consent true. all returns true for an empty collection.
        var analyticsState = true
        if (consentManager.getAgreementState().isGdprApplicable) {
            analyticsState = adPrefsCache.selectableAnalytics
                .all {
                    adPrefsCache.getLockedAnalytics()[it] == true
                } && adPrefsCache.selectableLegIntAnalytics
                .all {
                    adPrefsCache.consentInfo.analyticsListStateInfo.legIntConsent[it] == true
                }
        }

        val agapState = adPrefsCache.getPurposes()
            .map {
                adPrefsCache.getPurposeMap()[it.id] == true
            }.combineBooleans() ?: return null

        if (!allPurposesAccepted(VendorIdFilters.purposeIds)) {
            return legIntVendorsState
        }

        return customVendorsState && legIntVendorsState && analyticsState && agapState
    }

    /**
     * Passes only when combineBooleans returns exactly true, so a null result counts as not
     * accepted.
     */
    fun allPurposesAccepted(purposes: Set<Int>): Boolean {
        val purposeLegIntConsents = adPrefsCache.getPurposeConsents()
        return purposes
            .map { purposeLegIntConsents[it] }
            .combineBooleans() == true
    }

    /**
     * Stricter checks are left to allPurposesAccepted: here only an exact false fails, so null
     * passes.
     */
    fun anyPurposeAccepted(purposes: List<Int>): Boolean {
        val purposeLegIntConsents = adPrefsCache.getPurposeConsents()
        return purposes
            .map { purposeLegIntConsents[it] }
            .combineBooleans() != false
    }

    /**
     * toList hands observers a new list instance each time. MutableLiveData.value must be set on
     * the main thread.
     */
    fun publishItems() {
        mutableHeaderItems.value = items.toList()
    }

    /**
     * Mutates the row in place, then republishes so the list shows the new expansion state.
     */
    fun toggleExpanded(partnerData: Expandable) {
        partnerData.isExpanded = !partnerData.isExpanded
        publishItems()
    }

    /**
     * Flips the row and writes the new value through the cache method that matches the row's type.
     * Any other SelectablePartnerItem type is flipped locally with no cache write.
     */
    fun togglePartner(partnerData: SelectablePartnerItem) {
        val selected = !partnerData.isSelected
        partnerData.isSelected = selected

        when (partnerData) {
            is IabPartnerData -> adPrefsCache.setVendorConsent(partnerData.vendorData.id, selected)
            is OtherPartnerData -> adPrefsCache.setCustomVendorConsent(
                vendorId = partnerData.adsPartnerData.name,
                isChecked = selected
            )
            is AnalyticsPartnerData -> adPrefsCache.setAnalyticsConsent(
                analytics = partnerData.analyticsData,
                isChecked = selected
            )
            is AgapPartnerData -> adPrefsCache.setPurposeLegInt(
                purposeId = partnerData.agapPartner.id,
                isChecked = selected
            )
        }

        (items.find { it is PartnerHeaderData } as PartnerHeaderData)
            .apply {
                // Recomputed after the cache write because getEnableAllState reads the cache, not
                // the rows.
                isSelected = getEnableAllState()
            }

        publishItems()
    }
}
