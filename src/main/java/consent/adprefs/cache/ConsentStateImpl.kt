/*
 * Holds in memory the consent state for TCF purposes and vendors, boolean ad partners, AGAP
 * partners and analytics tools. `init` hands this object to `initializeConsent` on a background
 * dispatcher to fill the late-initialised fields, so every other member needs `init` to have run
 * first. The setters record single choices and raise the `modified` or `analyticsChanged` flag.
 * `setGlobalConsent` then derives vendor, partner and analytics consent from the purpose bits,
 * keeping flagged choices. The computed getters build fresh state objects that `isConsentChanged`
 * compares with the last saved snapshots.
 */
package consent.adprefs.cache

import ads.partner.BoolPartnerData
import ads.partner.PartnerListState as BoolPartnersStateInfo
import app.consent.vendors.VendorData
import app.consent.vendors.VendorIdFilters
import app.consent.vendors.VendorListData
import app.consent.vendors.VendorListStateInfo
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo
import consent.analytics.ConsentState
import consent.analytics.EPrivacyConsentStateInfo
import consent.combineBooleans
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resources.ResourceProvider
import consent.agap.AgapConsentStatus
import consent.agap.AgapConsentStateInfo
import app.partners.AgapPartner
import consent.util.EasyBitSetImpl
import consent.util.MutableEasyBitSet
import app.consent.gdpr.GdprConsentState
import app.consent.gdpr.GdprConsentStateInfo

internal class ConsentStateImpl : AdPrefsCache {

    /**
     * Fixed at construction from `VendorIdFilters`. `clear` never resets these two sets.
     */
    override val requiredPurposeIds: Set<Int> = VendorIdFilters.allIds
    override val legIntPurposeIds: Set<Int> = VendorIdFilters.specialPurposeIds

    /**
     * `setGlobalConsent` always marks these vendors as consented, whatever the purpose bits say.
     * `clear` does not reset this set.
     */
    lateinit var requiredVendorIds: Set<Int>

    /**
     * While false, `isConsentChanged` reports no change. `clear` sets it back to false.
     */
    var initialized: Boolean = false

    /**
     * Stays -1 until it is assigned. It is passed unchanged into `VendorListStateInfo` by
     * `consentConfig`.
     */
    var tcfPolicyVersion: Int = -1

    /**
     * One bit per purpose ID. `getSettings`, `setGlobalConsent` and the Firebase checks all read
     * it.
     */
    lateinit var purposesConsent: MutableEasyBitSet

    lateinit var legIntPurposesConsent: MutableEasyBitSet

    lateinit var selectableVendorIds: Set<Int>

    lateinit var vendorsConsent: MutableEasyBitSet

    override lateinit var selectableLegIntVendorIds: Set<Int>

    lateinit var legIntVendorsConsent: MutableEasyBitSet

    lateinit var adsBoolPartnerList: List<BoolPartnerData>

    lateinit var adsBoolPartnersConsent: CheckedStateMap<String, BoolPartnerData>

    lateinit var agapPartnerList: List<AgapPartner>

    lateinit var agapPartnerConsent: CheckedStateMap<Int, AgapPartner>

    override lateinit var analyticsList: List<AnalyticsData>

    override lateinit var selectableAnalytics: Set<AnalyticsData>

    /**
     * The locked map keeps the last value the user set or that was derived while
     * `analyticsChanged` was false. Once that flag is set, `setGlobalConsent` rewrites the current
     * map as the locked value masked by the purpose bits.
     */
    lateinit var lockedAnalyticsConsent: MutableMap<AnalyticsData, Boolean>
    lateinit var analyticsConsent: MutableMap<AnalyticsData, Boolean>

    override lateinit var selectableLegIntAnalytics: Set<AnalyticsData>

    lateinit var lockedAnalyticsLegIntConsent: MutableMap<AnalyticsData, Boolean>
    lateinit var analyticsLegIntConsent: MutableMap<AnalyticsData, Boolean>

    /**
     * When null, `consentConfig` falls back to specification version 3.
     */
    override var vendorListConfig: VendorListData? = null

    lateinit var vendorList: List<VendorData>

    /**
     * Snapshots of the last saved state. `isConsentChanged` compares each one with the state
     * object built now.
     */
    var lastConsentData: GdprConsentStateInfo? = null
    var savedAnalyticsConsent: Map<AnalyticsData, Boolean>? = null
    var lastAgapConsentData: AgapConsentStateInfo? = null

    /**
     * Set by the two vendor setters. While true, `setGlobalConsent(false)` leaves vendor bits
     * untouched. Only `isOn = true` or `clear` resets it.
     */
    private var modified = false
    /**
     * Set by the analytics setters. It switches `setGlobalConsent` from deriving analytics consent
     * to masking the locked values.
     */
    private var analyticsChanged = false

    override val isInitialized: Boolean
        get() = initialized

    // The Firebase flag stays set once a saved consent has enabled it.
    override val isRestartPending: Boolean
        get() {
            // Reading this property also updates the global `SettingsMapper.firebaseEnabled` flag.
            // For example, if the saved consent was true and the current one is false, it returns
            // true.
            SettingsMapper.firebaseEnabled = SettingsMapper.firebaseEnabled ||
                    (savedAnalyticsConsent?.get(AnalyticsData.FIREBASE) ?: false)
            return SettingsMapper.firebaseEnabled && analyticsConsent[AnalyticsData.FIREBASE] != true
        }

    /**
     * Map equality is by content, so a saved analytics map and a current map holding the same
     * entries count as unchanged.
     */
    override val isConsentChanged: Boolean
        get() = if (initialized) lastConsentData != consentConfig || savedAnalyticsConsent != analyticsConsent || lastAgapConsentData != savedState else false

    override val hasChanges: Boolean
        get() {
            // A missing saved entry counts as false, but a missing current entry stays null.
            val savedFirebaseConsent = savedAnalyticsConsent?.get(AnalyticsData.FIREBASE) ?: false
            val firebaseConsent = analyticsConsent[AnalyticsData.FIREBASE]
            SettingsMapper.firebaseEnabled = SettingsMapper.firebaseEnabled || savedFirebaseConsent
            // All three conditions must hold. With a saved false and no current entry, `false !=
            // null` holds, so the result is true once Firebase is enabled.
            return SettingsMapper.firebaseEnabled && firebaseConsent != true && savedFirebaseConsent != firebaseConsent
        }

    override val vendorConsents: MutableEasyBitSet
        get() = vendorsConsent

    override val legIntVendorConsents: MutableEasyBitSet
        get() = legIntVendorsConsent

    /**
     * A partner with no entry counts as rejected. A true combined result gives ACCEPTED, false
     * gives REJECTED and null gives PARTIAL.
     */
    override val purposeList: AgapConsentStatus
        get() = agapPartnerList.map { agapPartnerConsent[it.id] ?: false }.combineBooleans()?.
            let { if (it) AgapConsentStatus.ACCEPTED else AgapConsentStatus.REJECTED } ?: AgapConsentStatus.PARTIAL

    /**
     * Returns the field itself, so `setChecked` calls on the result change this cache.
     */
    override fun getPurposeMap(): CheckedStateMap<Int, AgapPartner> =
        agapPartnerConsent

    override fun getVendorMap(): CheckedStateMap<String, BoolPartnerData> =
        adsBoolPartnersConsent

    override val consentData: ConsentState
        get() {
            // This local value shadows the `purposesConsent` field. An analytic with no entry
            // counts as false. A null combined result short-circuits to PARTIAL without looking at
            // leg-int values.
            val purposesConsent = selectableAnalytics.map { analyticsConsent[it] ?: false }.combineBooleans().let {
                if(it != null) {
                    // Only leg-int entries for selectable leg-int analytics count. When there are
                    // none, the leg-int side counts as true and the purpose result alone decides.
                    analyticsLegIntConsent.filterKeys { analytic -> selectableLegIntAnalytics.contains(analytic) }.let { legInt ->
                        val legIntConsents = if(legInt.isNotEmpty()) legInt.all { it.value } else true
                        // The purpose result and the leg-int result are combined, and that single
                        // outcome is mapped to ACCEPTED, REJECTED or PARTIAL.
                        listOf(it, legIntConsents).combineBooleans().let {consent ->
                            when (consent) {
                                true -> ConsentState.ACCEPTED
                                false -> ConsentState.REJECTED
                                else -> ConsentState.PARTIAL
                            }
                        }
                    }
                } else {
                    ConsentState.PARTIAL
                }
            }
            return purposesConsent
        }

    override val consentConfig: GdprConsentStateInfo
        get() {
            // Built anew on each read from the current bit sets and partner map, for saving or for
            // the comparison in `isConsentChanged`.
            return GdprConsentStateInfo(
                VendorListStateInfo(
                    vendorListConfig?.specificationVersion ?: 3,
                    tcfPolicyVersion,
                    purposesConsent,
                    legIntPurposesConsent,
                    vendorsConsent,
                    legIntVendorsConsent
                ),
                BoolPartnersStateInfo(adsBoolPartnersConsent)
            )
        }

    override val consentInfo: EPrivacyConsentStateInfo
        get() {
            return EPrivacyConsentStateInfo(
                AnalyticsListStateInfo(
                    analyticsConsent,
                    analyticsLegIntConsent
                )
            )
        }

    /**
     * Wraps the live AGAP map with the constant 1.
     */
    override val savedState: AgapConsentStateInfo
        get() = AgapConsentStateInfo(agapPartnerConsent, 1)

    override suspend fun init(
        resources: ResourceProvider,
        vendorListData: VendorListData,
        partnerList: List<BoolPartnerData>,
        vendorList: List<AgapPartner>,
        analytics: List<AnalyticsData>,
        gdprConsent: GdprConsentStateInfo,
        analyticsConsent: EPrivacyConsentStateInfo,
        advertisingConsent: AgapConsentStateInfo,
        isTest: Boolean
    ) {
        // Suspends the caller until `initializeConsent` has filled this cache on
        // `Dispatchers.Default`. The fields must not be read before this returns.
        withContext(Dispatchers.Default) {
            initializeConsent(
                vendorListData = vendorListData,
                adPrefsCache = this@ConsentStateImpl,
                gdprConsent = gdprConsent,
                vendorList = vendorList,
                partnerList = partnerList,
                consentAdvertising = advertisingConsent,
                analytics = analytics,
                analyticsConsent = analyticsConsent,
                isTest = isTest,
                resources = resources
            )
        }
    }

    override fun getSettings(): GdprConsentState {
        // If either group's combined result is null, the method returns PARTIAL at once without
        // combining further.
        val purposes = requiredPurposeIds.map { purposesConsent[it] }.combineBooleans() ?: return GdprConsentState.PARTIAL
        val legIntPurposes = legIntPurposeIds.map { legIntPurposesConsent[it] }.combineBooleans() ?: return GdprConsentState.PARTIAL
        return when (listOf(purposes, legIntPurposes).combineBooleans()) {
            true -> GdprConsentState.ACCEPTED
            false -> GdprConsentState.REJECTED
            null -> GdprConsentState.PARTIAL
        }
    }

    // Recomputes vendor, partner and analytics consents from the purpose consents,
    // keeping manual changes unless isOn resets them.
    override fun setGlobalConsent(isOn: Boolean) {
        // Turning consent on drops both manual-change flags, so every vendor and analytics value
        // is derived again below.
        if(isOn) {
            modified =  false
            analyticsChanged = false
        }
        if(modified.not()) {
            // Example: vendor 7 is selectable, declares purposes 1 and 3, and purpose 3's bit is
            // set, so its consent becomes true. A vendor in `requiredVendorIds` is always true.
            vendorList.forEach { vendor ->
                vendorsConsent[vendor.id] = (selectableVendorIds.contains(vendor.id) && vendor.purposes.any { purposesConsent[it.id] }) ||
                        requiredVendorIds.contains(vendor.id)
                // An empty leg-int or flexible purpose list contributes false. Otherwise one set
                // bit in `legIntPurposesConsent` is enough.
                legIntVendorsConsent[vendor.id] = (if(vendor.legIntPurposes.isNotEmpty()) vendor.legIntPurposes.any { legIntPurposesConsent[it.id] } else false) ||
                        (if(vendor.flexiblePurposes.isNotEmpty()) vendor.flexiblePurposes.any { legIntPurposesConsent[it.id] } else false)
            }
        }
        // True only when every partner purpose ID has its consent bit set. It is passed, together
        // with `isOn`, to both partner maps.
        val force = VendorIdFilters.partnerPurposeIds.all { purposesConsent[it] }
        adsBoolPartnersConsent.setItemsChecked(
            adsBoolPartnerList,
            BoolPartnerData::name,
            force,
            isOn
        )
        agapPartnerConsent.setItemsChecked(
            agapPartnerList,
            AgapPartner::id,
            force,
            isOn
        )
        if(analyticsChanged.not()) {
            analyticsList.forEach { analytic ->
                val consent = selectableAnalytics.contains(analytic) && analytic.purposes.all { purposesConsent[it] }
                lockedAnalyticsConsent[analytic] = consent
                analyticsConsent[analytic] = consent

                // Leg-int purposes are checked against `purposesConsent`. This branch only ever
                // sets values to true and leaves false entries as they are.
                if(selectableLegIntAnalytics.contains(analytic)) {
                    if(analytic.legIntPurposes.all { purposesConsent[it] }) {
                        lockedAnalyticsLegIntConsent[analytic] = true
                        analyticsLegIntConsent[analytic] = true
                    }
                }
            }
        } else {
            // The locked maps are not written here. Current consent is true only if the analytic
            // is selectable, all its purposes are consented, and its locked value is true.
            analyticsList.forEach { analytic ->
                analyticsConsent[analytic] = if (selectableAnalytics.contains(analytic)) analytic.purposes.all { purposesConsent[it] }
                    && lockedAnalyticsConsent[analytic] == true else false

                analyticsLegIntConsent[analytic] = if (selectableLegIntAnalytics.contains(analytic)) analytic.legIntPurposes.all { purposesConsent[it] }
                    && lockedAnalyticsLegIntConsent[analytic] == true else false
            }
        }
    }

    /**
     * `requiredVendorIds` is not reset. The two partner maps are emptied in place rather than
     * replaced, so they must already have been assigned when `clear` runs.
     */
    override fun clear() {
        initialized = false
        lastConsentData = null
        savedAnalyticsConsent = null

        purposesConsent = EasyBitSetImpl()
        legIntPurposesConsent = EasyBitSetImpl()

        modified = false

        selectableVendorIds = emptySet()
        vendorsConsent = EasyBitSetImpl()

        selectableLegIntVendorIds = emptySet()
        legIntVendorsConsent = EasyBitSetImpl()

        adsBoolPartnerList = emptyList()
        adsBoolPartnersConsent.clear()

        agapPartnerList = emptyList()
        agapPartnerConsent.clear()

        analyticsChanged = false

        analyticsList = emptyList()
        selectableAnalytics = emptySet()
        lockedAnalyticsConsent = mutableMapOf()
        analyticsConsent = mutableMapOf()
        selectableLegIntAnalytics = emptySet()
        lockedAnalyticsLegIntConsent = mutableMapOf()
        analyticsLegIntConsent = mutableMapOf()

        tcfPolicyVersion = -1
        vendorListConfig = null
        vendorList = emptyList()
    }

    override fun setVendorConsent(vendorId: Int, isOn: Boolean) {
        // Setting `modified` keeps this bit from being overwritten by a later
        // `setGlobalConsent(false)`.
        vendorsConsent[vendorId] = isOn
        modified = true
    }

    override fun setVendorLegInt(vendorId: Int, isOn: Boolean) {
        legIntVendorsConsent[vendorId] = isOn
        modified = true
    }

    override fun setAnalyticsConsent(analytics: AnalyticsData, isOn: Boolean) {
        // Writing the locked map too lets the masking branch of `setGlobalConsent` bring this
        // choice back once the purposes allow it.
        lockedAnalyticsConsent[analytics] = isOn
        analyticsConsent[analytics] = isOn
        analyticsChanged = true
    }

    override fun setAnalyticsLegInt(analytics: AnalyticsData, isOn: Boolean) {
        lockedAnalyticsLegIntConsent[analytics] = isOn
        analyticsLegIntConsent[analytics] = isOn
        analyticsChanged = true
    }

    /**
     * Partner setters raise no flag, so `setGlobalConsent` still passes `force` and `isOn` to
     * these maps afterwards.
     */
    override fun setCustomVendorConsent(name: String, consent: Boolean) {
        adsBoolPartnersConsent.setChecked(name, consent)
    }

    override fun setPurposeLegInt(partnerId: Int, isOn: Boolean) {
        agapPartnerConsent.setChecked(partnerId, isOn)
    }

    // The interface's getters over the fields above.

    override fun getCustomVendors(): List<BoolPartnerData> = adsBoolPartnerList

    override fun getPurposes(): List<AgapPartner> = agapPartnerList

    /**
     * Returns the live map rather than a copy built here.
     */
    override fun getAnalyticsConsents(): Map<AnalyticsData, Boolean> = analyticsConsent

    override fun getLockedAnalytics(): Map<AnalyticsData, Boolean> = lockedAnalyticsConsent

    override fun getVendorIds(): Set<Int> = selectableVendorIds

    override fun getPurposeConsents(): MutableEasyBitSet = purposesConsent

    override fun getLegIntVendorIds(): Set<Int> = selectableLegIntVendorIds

    override fun getPurposeLegIntConsents(): MutableEasyBitSet = legIntPurposesConsent

    override fun getVendors(): List<VendorData> = vendorList
}
