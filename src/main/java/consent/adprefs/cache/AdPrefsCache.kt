/*
 * Defines the contract for a cache of ad-preference consent state that can be read and edited.
 * Config members expose the vendor list, custom vendors, purposes and analytics entries.
 * Current-state members expose consent bit sets, analytics maps and saved snapshots. Single-entry
 * setters change one vendor, purpose or analytics choice at a time. init is a suspend call that
 * takes the vendor list, partner lists, stored settings and a resetConsents flag in one call, and
 * clear is the other lifecycle call.
 */
package consent.adprefs.cache

import ads.partner.BoolPartnerData
import app.consent.gdpr.GdprConsentState
import app.consent.gdpr.GdprConsentStateInfo
import app.consent.vendors.VendorData
import app.consent.vendors.VendorListData
import app.partners.AgapPartner
import app.resources.ResourceProvider
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import consent.agap.AgapConsentStateInfo
import consent.agap.AgapConsentStatus
import consent.analytics.ConsentState
import consent.analytics.EPrivacyConsentStateInfo
import consent.util.MutableEasyBitSet

@Suppress("TooManyFunctions")
internal interface AdPrefsCache {

    val requiredPurposeIds: Set<Int>

    val legIntPurposeIds: Set<Int>

    // state:

    val isInitialized: Boolean

    val isRestartPending: Boolean

    val isConsentChanged: Boolean

    val hasChanges: Boolean

    // config:

    val consentConfig: GdprConsentStateInfo

    val vendorListConfig: VendorListData?

    fun getCustomVendors(): List<BoolPartnerData>

    /**
     * Custom vendors are keyed by a String id, matching setCustomVendorConsent, while the purpose
     * map below is keyed by Int.
     */
    fun getVendorMap(): CheckedStateMap<String, BoolPartnerData>

    fun getPurposes(): List<AgapPartner>

    fun getPurposeMap(): CheckedStateMap<Int, AgapPartner>

    val analyticsList: List<AnalyticsData>

    val selectableAnalytics: Set<AnalyticsData>

    val selectableLegIntAnalytics: Set<AnalyticsData>

    val selectableLegIntVendorIds: Set<Int>

    // current:

    val consentData: ConsentState

    val savedState: AgapConsentStateInfo

    fun getSettings(): GdprConsentState

    fun getAnalyticsConsents(): Map<AnalyticsData, Boolean>

    fun getLockedAnalytics(): Map<AnalyticsData, Boolean>

    fun getVendorIds(): Set<Int>

    /**
     * This is exposed as a mutable bit set, so any holder of this reference can change vendor
     * consents without going through setVendorConsent.
     */
    val vendorConsents: MutableEasyBitSet

    fun getPurposeConsents(): MutableEasyBitSet

    fun getLegIntVendorIds(): Set<Int>

    val legIntVendorConsents: MutableEasyBitSet

    fun getPurposeLegIntConsents(): MutableEasyBitSet

    val purposeList: AgapConsentStatus

    fun getVendors(): List<VendorData>

    val consentInfo: EPrivacyConsentStateInfo

    // state modified:

    fun setGlobalConsent(isConsentEnabled: Boolean)

    fun setVendorConsent(vendorId: Int, isChecked: Boolean)

    fun setVendorLegInt(vendorId: Int, isChecked: Boolean)

    fun setPurposeLegInt(purposeId: Int, isChecked: Boolean)

    fun setCustomVendorConsent(vendorId: String, isChecked: Boolean)

    /**
     * Analytics entries are set by passing the AnalyticsData object itself, not a numeric or
     * string id.
     */
    fun setAnalyticsConsent(analytics: AnalyticsData, isChecked: Boolean)

    fun setAnalyticsLegInt(analytics: AnalyticsData, isChecked: Boolean)

    // cache management:

    suspend fun init(
        textProvider: ResourceProvider,
        vendorListData: VendorListData,
        customVendors: List<BoolPartnerData>,
        purposes: List<AgapPartner>,
        analyticsList: List<AnalyticsData>,
        storedSettings: GdprConsentStateInfo,
        consentInfo: EPrivacyConsentStateInfo,
        defaultAnalytics: AgapConsentStateInfo,
        resetConsents: Boolean
    )

    fun clear()
}
