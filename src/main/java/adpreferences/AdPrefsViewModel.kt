/*
 * Drives the ad-preferences screen. It loads the GDPR state, fills AdPrefsCache and publishes a
 * flat list of header, label, purpose, feature and footer rows through the items LiveData. Edits
 * from the adapter and the switch listeners change the cache first. They then change the row
 * objects in purposes in place, and refreshItems republishes the same list. save writes the cached
 * choices back into the GDPR, agreement and, when enabled, CCPA states, then clears the cache and
 * navigates back. pendingBack gates openPurposeDetails, save and the event that navigateBack sends
 * when consent has changed.
 */
package adpreferences

import app.partners.AgapPartner
import ads.tracking.AdTrackingManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.consent.gdpr.GdprConsentState
import app.consent.gdpr.GdprConsentStateInfo
import app.consent.navigation.LegitimateInterestMode
import app.consent.navigation.NavigatorDismisser
import app.consent.vendors.VendorListData
import app.resources.ResourceProvider
import app.ui.base.NavigatingViewModel
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.unity3d.player.R
import consent5.ConsentController
import consent.adprefs.cache.AdPrefsCache
import consent.adprefs.cache.ConsentIds
import consent.adprefs.cache.Expandable
import consent.adprefs.cache.ExpandableItem
import consent4.ConsentAnalytics
import consent3.ConsentModule
import consent.analytics.AnalyticsConsentController
import kotlinx.coroutines.launch
import consent.ConsentMapper
import navigation.NavigationHandler
import consent.agap.AgapConsentStateInfo as PartnerConfig
import consent.analytics.EPrivacyConsentStateInfo as AdTrackingInfo

/**
 * Built by AdPrefsViewModelFactory, which supplies the SavedStateHandle that remembers which
 * vendor list version the cache was filled for.
 */
internal class AdPrefsViewModel(
    consentManager: ConsentController,
    latProvider: AdTrackingManager,
    navigator: NavigationHandler,
    private val resourceProvider: ResourceProvider,
    private val uiConfig: ListDataFactory,
    val logger: ConsentAnalytics,
    private val savedStateHandle: SavedStateHandle,
    val adPrefsCache: AdPrefsCache,
    adPrefsOpenMode: LegitimateInterestMode,
    private val analyticsConsent: AnalyticsConsentController
) : NavigatingViewModel<NavigationHandler>(navigator) {

    val consentManager: ConsentController
    val latProvider: AdTrackingManager
    /**
     * Both flags change only after a successful load: hasChanges goes from false to true and
     * canClose from true to false; after a failed load they keep their initial values.
     */
    val hasChanges: MutableLiveData<Boolean> = MutableLiveData(false)
    val canClose: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Rows here are mutable and edited in place, so a change reaches the view only after
     * refreshItems publishes the list again.
     */
    var purposes: List<ExpandableItem> = listOf()
    val items = MutableLiveData<List<ExpandableItem>>()
    /**
     * One-shot events for the view: RequiredVendorIds after a failed load, LegIntPurposeIds when
     * back is pressed with consent changes in the cache.
     */
    val event: MutableLiveData<ConsentIds> = MutableLiveData()
    /**
     * Passed to buildItems, where only SHOW_LEGITIMATE_INTEREST turns on legitimate-interest
     * switches in the purpose list.
     */
    private var openMode: LegitimateInterestMode = adPrefsOpenMode

    init {
        this.consentManager = consentManager
        this.latProvider = latProvider
        // Before the asynchronous load, only the header type row is published, so the list is not
        // empty while loading.
        purposes = listOf(AdPrefsHeaderType)
        refreshItems()
        viewModelScope.launch {
            try {
                // Any failure here or inside buildItems, including cache initialisation, goes to
                // the catch block and leaves purposes as the header-only list.
                val gdprState = consentManager.getGdprState()
                purposes = buildItems(
                    gdprState.getVendorListData(),
                    gdprState.getStateInfo(),
                    gdprState.getConsentState(),
                    gdprState.getBoolPartners(),
                    gdprState.getPartnerConfig(),
                    AdTrackingInfo(analyticsConsent.analyticsState() ?: AnalyticsListStateInfo(emptyMap(), emptyMap())),
                    openMode
                )
                // Loaded: the header buttons are enabled and the progress indicator goes.
                hasChanges.value = true
                canClose.value = false
                refreshItems()
            } catch (t: Throwable) {
                // The vendor list or the stored states could not be loaded: the no-connection
                // dialog is shown.
                ConsentModule.e { "${t.message}" }
                event.value = ConsentIds.RequiredVendorIds
            }
        }
    }

    /**
     * With unsaved changes in the cache the screen does not close; the view instead gets
     * LegIntPurposeIds, and only while pendingBack is true. Without changes, the base class
     * navigates back.
     */
    override fun navigateBack() {
        if (adPrefsCache.isConsentChanged) {
            if (pendingBack) {
                event.value = ConsentIds.LegIntPurposeIds
            }
        } else {
            super.navigateBack()
        }
    }

    /**
     * pendingBack is cleared before navigating, so a second call before it is set again does
     * nothing; the learn-more analytics event is logged before the purpose screen opens.
     */
    fun openPurposeDetails(purposeData: PurposeData) {
        if (pendingBack) {
            pendingBack = false
            val dismisser: NavigatorDismisser = navigator
            logger.learnMore()
            dismisser.navigator.openPurpose(purposeData)
        }
    }

    /**
     * Writes only while pendingBack is true; a repeated call returns without touching any state.
     */
    fun save() {
        if (pendingBack) {
            pendingBack = false
            val dismisser: NavigatorDismisser = navigator
            // The copy is taken before the cache is cleared below; its vendor list and ads partner
            // state infos are applied together with the current cached settings.
            val cachedGdprState: GdprConsentStateInfo = adPrefsCache.consentConfig.deepCopy()
            consentManager.getGdprState().applyConsent(
                adPrefsCache.getSettings(),
                adPrefsCache.vendorListConfig,
                cachedGdprState.vendorListStateInfo,
                cachedGdprState.adsPartnerListStateInfo
            )
            // The saved state is copied with agapPartnersConsent replaced by a toMap() snapshot
            // before it is applied.
            consentManager.getAgreementState().applyConsent(
                adPrefsCache.purposeList,
                adPrefsCache.savedState.let { it.copy(agapPartnersConsent = it.agapPartnersConsent.toMap()) }
            )
            // CCPA analytics consent is applied only when the CCPA state reports it is enabled;
            // otherwise the cached analytics choices are not written.
            if (consentManager.getCcpaState().isEnabled()) {
                val analyticsList = adPrefsCache.consentInfo.analyticsListStateInfo
                // Both analytics consent maps are passed on as toMap() snapshots.
                val stateInfo = AnalyticsListStateInfo(
                    analyticsList.purposesConsent.toMap(),
                    analyticsList.legIntConsent.toMap()
                )
                consentManager.getCcpaState().applyConsent(
                    adPrefsCache.getAnalyticsConsents(),
                    stateInfo
                )
            }
            // Clearing and resetting come after every applyConsent call, because all of those
            // calls read from adPrefsCache.
            adPrefsCache.clear()
            consentManager.reset()
            dismisser.navigator.goBack()
        }
    }

    /**
     * LiveData setValue notifies observers even when the same list reference is set again, which
     * is how in-place edits to the row objects reach the view.
     */
    fun refreshItems() {
        items.value = purposes
    }

    /**
     * The new state is the inverse of the row's isSelected. For example, a selected row for
     * purpose 4 writes false at id 4. The cache is written first so the header and group
     * recomputations below read the new value.
     */
    fun onPurposeToggled(item: PurposeItemData2) {
        val newState: Boolean = !item.isSelected
        val purposeId: Int = item.purposeData.id
        adPrefsCache.getPurposeConsents().set(purposeId, newState)
        // The header's selection is combined only from the cached consents of requiredPurposeIds,
        // so toggling a purpose outside that list does not change these inputs.
        val headerItem: AdPrefsHeaderData =
            purposes.firstOrNull { it is AdPrefsHeaderData } as AdPrefsHeaderData
        val purposeIds = adPrefsCache.requiredPurposeIds
        val purposeConsents = adPrefsCache.getPurposeConsents()
        headerItem.isSelected = ConsentMapper.combineBooleans(
            purposeIds.map { purposeConsents.get(it.toInt()) })
        item.isSelected = newState
        // Every group row containing this purpose id gets the new state on its own copy of the
        // purpose row and a recombined group selection.
        purposes
            .filterIsInstance<PurposeGroupItemData>()
            .forEach {
                val data = it.purposes.firstOrNull { p -> p.purposeData.id == purposeId }
                if (data != null) {
                    data.isSelected = newState
                    val groupConsents = adPrefsCache.getPurposeConsents()
                    it.selected = ConsentMapper.combineBooleans(
                        it.purposes.map { p ->
                            groupConsents.get(p.purposeData.id)
                        })
                }
            }
        refreshItems()
        // Any single purpose edit sets global consent to false in the cache.
        adPrefsCache.setGlobalConsent(false)
    }

    /**
     * Only the flag changes; refreshItems republishes so the row redraws.
     */
    fun toggleExpanded(item: Expandable) {
        item.isExpanded = !item.isExpanded
        refreshItems()
    }

    private suspend fun buildItems(
        vendorListData: VendorListData,
        gdprStateInfo: GdprConsentStateInfo,
        gdprState: GdprConsentState,
        boolPartners: List<AgapPartner>,
        partnerConfig: PartnerConfig,
        adTrackingInfo: AdTrackingInfo,
        openMode: LegitimateInterestMode
    ): List<ExpandableItem> {
        // The cache is rebuilt only when it is empty or was filled for another vendor list version.
        val isCacheActual = adPrefsCache.isInitialized &&
                savedStateHandle.get<Int>("vendor_list_version") == vendorListData.version
        // The cache is rebuilt when the stored version differs or the cache is not initialised.
        // For example, a cache built for version 41 is rebuilt when version 42 arrives, and 42 is
        // stored.
        if (!isCacheActual) {
            savedStateHandle["vendor_list_version"] = vendorListData.version
            // The final argument is true only when the GDPR consent state is UNKNOWN.
            adPrefsCache.init(
                resourceProvider,
                vendorListData,
                consentManager.getGdprState().getVendorListProvider().getVendors(),
                boolPartners,
                consentManager.getCcpaState().getAnalyticsListProvider().getAnalytics(),
                gdprStateInfo,
                adTrackingInfo,
                partnerConfig,
                gdprState == GdprConsentState.UNKNOWN
            )
        }
        val headerList: List<ExpandableItem> = listOf(AdPrefsHeaderType)
        val purposeIds = adPrefsCache.requiredPurposeIds
        val purposeConsents = adPrefsCache.getPurposeConsents()
        // Same header rule as in onPurposeToggled: combined from the cached consents of
        // requiredPurposeIds.
        val allPurposesSelected = ConsentMapper.combineBooleans(
            purposeIds.map { purposeConsents.get(it.toInt()) })
        // Row order: header type, header data, purposes label, purpose list, required-purposes
        // label, feature list, features label, buildHeaderList rows, footer type.
        return headerList +
                AdPrefsHeaderData(allPurposesSelected) +
                AdPrefsLabelData(R.string.eb_consent_ads_pref_purposes) +
                uiConfig.buildPurposeList(
                    vendorListData,
                    adPrefsCache,
                    openMode == LegitimateInterestMode.SHOW_LEGITIMATE_INTEREST
                ) +
                AdPrefsLabelData(R.string.eb_consent_ads_pref_required_purposes) +
                uiConfig.buildFeatureList(vendorListData, adPrefsCache) +
                AdPrefsLabelData(R.string.eb_consent_ads_pref_features) +
                uiConfig.buildHeaderList(vendorListData) +
                AdPrefsFooterType
    }
}
