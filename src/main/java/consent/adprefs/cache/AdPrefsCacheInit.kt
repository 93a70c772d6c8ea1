/*
 * Builds the initial contents of a ConsentStateImpl in one pass when initialize runs. It takes
 * stored purpose, vendor and partner consents where they exist. Otherwise it creates empty bit
 * sets sized by the highest ids in the vendor list. It also sorts each list by lowercased name and
 * derives the selectable vendor and analytics sets. With resetConsents set, it switches on leg-int
 * and analytics defaults before calling setGlobalConsent(false). It ends by taking baseline
 * snapshots and marking the cache initialized, and the initializeConsent wrapper builds this class
 * from its arguments, passing isTest as resetConsents.
 */
package consent.adprefs.cache

import ads.partner.BoolPartnerData
import app.consent.gdpr.GdprConsentStateInfo
import app.consent.vendors.VendorData
import app.consent.vendors.VendorListData
import app.consent.vendors.VendorIdFilters.maxId
import app.consent.vendors.VendorIdFilters.specialVendorIds
import app.consent.vendors.VendorIdFilters.vendorIds
import app.consent.vendors.VendorIdFilters.specialPurposeIds
import app.partners.AgapPartner
import app.resources.ResourceProvider
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import consent.agap.AgapConsentStateInfo
import consent.analytics.EPrivacyConsentStateInfo
import consent.util.EasyBitSetImpl
import utils.filterWithLegIntPurposes
import utils.filterWithPurposes
import java.util.Comparator

internal class AdPrefsCacheInit(
    private val vendorConfig: VendorListData,
    private val cache: ConsentStateImpl,
    private val storedSettings: GdprConsentStateInfo,
    private val customVendors: List<BoolPartnerData>,
    private val purposes: List<AgapPartner>,
    private val defaultAnalytics: AgapConsentStateInfo,
    private val analyticsList: List<AnalyticsData>,
    private val consentInfo: EPrivacyConsentStateInfo,
    private val resetConsents: Boolean,
    private val textProvider: ResourceProvider
) {

    @Suppress("DEPRECATION")
    fun initialize() {

        // main purposes consent block
        val purposesBitSetSize = vendorConfig.purposes.maxId()
        // Takes the stored purpose bits through copy() when stored state has them, and otherwise a
        // new bit set sized by the highest purpose id in the vendor list. The same fallback
        // repeats for leg-int purposes and for both vendor bit sets.
        cache.purposesConsent = storedSettings.vendorListStateInfo?.purposes?.copy() ?: EasyBitSetImpl(purposesBitSetSize)
        cache.legIntPurposesConsent = storedSettings.vendorListStateInfo?.legIntPurposes?.copy() ?: EasyBitSetImpl(purposesBitSetSize)

        // main vendors consent block
        cache.vendorListConfig = vendorConfig
        cache.tcfPolicyVersion = vendorConfig.version
        cache.vendorList = vendorConfig.vendors.sortedWith(VendorNameComparator())

        val vendorsBitSetSize = vendorConfig.vendors.maxId()

        // Only vendors that declare at least one purpose are selectable, so a vendor whose
        // purposes list is empty is left out.
        cache.selectableVendorIds = vendorConfig.vendors
            .filter { it.purposes.isNotEmpty() }
            .mapTo(mutableSetOf()) { it.id }

        cache.requiredVendorIds = vendorConfig.vendors.specialVendorIds()

        cache.vendorsConsent = storedSettings.vendorListStateInfo?.vendors?.copy() ?: EasyBitSetImpl(vendorsBitSetSize)

        cache.selectableLegIntVendorIds = vendorConfig.vendors.vendorIds()

        cache.legIntVendorsConsent = storedSettings.vendorListStateInfo?.legIntVendors?.copy() ?: EasyBitSetImpl(vendorsBitSetSize)

        // ads partners block:
        cache.adsBoolPartnerList = customVendors.sortedWith(CustomVendorComparator(textProvider))
        // Without stored partner state the map starts empty, so no custom vendor has an entry
        // until one is set.
        cache.adsBoolPartnersConsent = CheckedStateMap(storedSettings.adsPartnerListStateInfo?.boolPartnersConsent?.toMutableMap() ?: mutableMapOf())

        // agap purposes block:
        cache.agapPartnerList = purposes.sortedWith(PurposeNameComparator())
        // Agap partner consent comes from defaultAnalytics, not from storedSettings as in the
        // blocks above.
        cache.agapPartnerConsent = CheckedStateMap(defaultAnalytics.agapPartnersConsent.toMutableMap())

        // analytics block:
        cache.analyticsList = analyticsList.sortedWith(AnalyticsNameComparator())
        cache.selectableAnalytics = analyticsList.filterWithPurposes().toSet()

        cache.lockedAnalyticsConsent = consentInfo.analyticsListStateInfo.purposesConsent.toMutableMap()
        // The editable map is a separate HashMap built from the locked one, so later edits leave
        // the locked values as loaded.
        cache.analyticsConsent = HashMap(cache.lockedAnalyticsConsent)

        cache.selectableLegIntAnalytics = analyticsList.filterWithLegIntPurposes().toSet()
        cache.lockedAnalyticsLegIntConsent = consentInfo.analyticsListStateInfo.legIntConsent.toMutableMap()
        cache.analyticsLegIntConsent = HashMap(cache.lockedAnalyticsLegIntConsent)

        // All defaults are written before setGlobalConsent(false) is called, and the whole block
        // runs before the snapshots below, so those snapshots include the reset values.
        if (resetConsents) {

            cache.selectableLegIntVendorIds.forEach {
                cache.legIntVendorsConsent[it] = true
            }

            specialPurposeIds.forEach {
                // The leg-int purposes start switched on too, so the recompute below keeps those vendors on.
                cache.legIntPurposesConsent[it] = true
            }

            cache.selectableAnalytics.forEach {
                cache.analyticsConsent[it] = true
            }

            cache.setGlobalConsent(false)
        }

        // Snapshots are taken after any reset. savedAnalyticsConsent is built from the locked map,
        // and the agap snapshot gets its own map through toMap.
        cache.lastConsentData = cache.consentConfig.deepCopy()
        cache.savedAnalyticsConsent = cache.getLockedAnalytics().toMap()
        cache.lastAgapConsentData = cache.savedState.let { it.copy(agapPartnersConsent = it.agapPartnersConsent.toMap()) }
        cache.hasChanges
        // This is set last, once every field above is filled.
        cache.initialized = true
    }

    /**
     * Orders vendors by lowercased name, so "alpha" and "Beta" sort as alpha, Beta. Equal names
     * keep their input order because sortedWith is stable.
     */
    private class VendorNameComparator : Comparator<VendorData> {
        override fun compare(o1: VendorData, o2: VendorData): Int {
            val v1 = o1.name.lowercase()
            val v2 = o2.name.lowercase()
            return compareValues(v1, v2)
        }
    }

    private class CustomVendorComparator(
        private val textProvider: ResourceProvider
    ) : Comparator<BoolPartnerData> {
        override fun compare(o1: BoolPartnerData, o2: BoolPartnerData): Int {
            // Each title resource is resolved through textProvider on every comparison, so the
            // order follows the resolved text rather than the resource ids.
            val v1 = textProvider.getString(o1.titleResId).lowercase()
            val v2 = textProvider.getString(o2.titleResId).lowercase()
            return compareValues(v1, v2)
        }
    }

    private class PurposeNameComparator : Comparator<AgapPartner> {
        override fun compare(o1: AgapPartner, o2: AgapPartner): Int {
            val v1 = o1.name.lowercase()
            val v2 = o2.name.lowercase()
            return compareValues(v1, v2)
        }
    }

    private class AnalyticsNameComparator : Comparator<AnalyticsData> {
        override fun compare(o1: AnalyticsData, o2: AnalyticsData): Int {
            val v1 = o1.name.lowercase()
            val v2 = o2.name.lowercase()
            return compareValues(v1, v2)
        }
    }
}

/** Fills [adPrefsCache] from the vendor list, the partner lists and the stored consents. */
internal fun initializeConsent(
    vendorListData: VendorListData,
    adPrefsCache: ConsentStateImpl,
    gdprConsent: GdprConsentStateInfo,
    vendorList: List<AgapPartner>,
    partnerList: List<BoolPartnerData>,
    consentAdvertising: AgapConsentStateInfo,
    analytics: List<AnalyticsData>,
    analyticsConsent: EPrivacyConsentStateInfo,
    isTest: Boolean,
    resources: ResourceProvider
) = AdPrefsCacheInit(
    vendorListData, adPrefsCache, gdprConsent, partnerList, vendorList, consentAdvertising,
    analytics, analyticsConsent, isTest, resources
).initialize()
