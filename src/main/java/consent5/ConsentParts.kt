package consent5

import ads.partner.BoolPartnerData
import ads.partner.PartnerListState
import app.consent.gdpr.GdprConsentState
import app.consent.gdpr.GdprConsentStateInfo
import app.consent.vendors.VendorListData
import app.consent.vendors.VendorListStateInfo
import app.partners.AgapPartner
import ccpa.CcpaStatus
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo
import consent.agap.AgapConsentStateInfo
import consent.agap.AgapConsentStatus

/**
 * The GDPR (TCF) consent as the ad preferences screen loads and saves it.
 */
internal interface GdprState {

    /** The IAB vendor list, downloaded or cached (or the bundled one). */
    suspend fun getVendorListData(): VendorListData

    fun getStateInfo(): GdprConsentStateInfo

    fun getConsentState(): GdprConsentState

    /** The Google additional-consent (AGAP) partners, each consented by a yes or no. */
    suspend fun getBoolPartners(): List<AgapPartner>

    /** The stored AGAP partner consents. */
    fun getPartnerConfig(): AgapConsentStateInfo

    fun getVendorListProvider(): VendorListProvider

    /** Stores the state; a null part keeps what was stored before. */
    fun applyConsent(
        state: GdprConsentState,
        vendorList: VendorListData?,
        vendorListInfo: VendorListStateInfo?,
        partnerListState: PartnerListState?
    )
}

/** The SDK's own (non-IAB) ad partners, each consented by a yes or no. */
internal interface VendorListProvider {
    fun getVendors(): List<BoolPartnerData>
}

/**
 * Whether GDPR applies, and the AGAP partner consent saved with the GDPR choices.
 */
internal interface AgreementState {

    val isGdprApplicable: Boolean

    fun applyConsent(state: AgapConsentStatus, info: AgapConsentStateInfo)
}

/**
 * CCPA's "do not sell" choice, and the consent of the analytics partners (the privacy consent)
 * that the same settings pages edit.
 */
internal interface CcpaState {

    /** REJECTED opts out of the sale of data, ACCEPTED opts back in. */
    fun reject(status: CcpaStatus)

    /** True while the analytics partners' consent is asked for. */
    fun isEnabled(): Boolean

    fun applyConsent(consents: Map<AnalyticsData, Boolean>, info: AnalyticsListStateInfo)

    fun getAnalyticsListProvider(): AnalyticsListProvider
}

/** The analytics partners whose consent is asked for. */
internal interface AnalyticsListProvider {
    fun getAnalytics(): List<AnalyticsData>
}
