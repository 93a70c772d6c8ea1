/*
 * Declares the GDPR consent store contract: reading and changing the consent state, the TCF
 * string, and the stored vendor-list and partner consent information. Implementations take a state
 * together with optional vendor list data and partner state in update. They expose that data again
 * through getStatus and the per-partner consent maps. observeState delivers the state with its
 * info as one value.
 */
package app.consent.gdpr

import consent6.ConsentStore
import io.reactivex.Single
import ads.partner.PartnerListSource
import ads.partner.PartnerListState
import app.consent.vendors.VendorListData
import app.consent.vendors.VendorListRepository
import app.consent.vendors.VendorListStateInfo

/**
 * Abstraction of a consent manager that provides and maintains the current consent state.
 */
internal interface ConsentManager : ConsentStore<GdprConsentState> {

  fun getIabPartnerConsents(): Map<String, Boolean>

  fun getStatus(): GdprConsentStateInfo

  fun acceptAll()

  fun getTcString(): String


  /**
   * The optional arguments default to null, so a caller can change only the state and leave the
   * stored info alone.
   */
  fun update(
    state: GdprConsentState,
    vendorList: VendorListData? = null,
    vendorListInfo: VendorListStateInfo? = null,
    boolPartnerListInfo: PartnerListState? = null
  )

  fun getVendorListInfo(): VendorListStateInfo?

  fun getVendorList(): VendorListRepository

  fun observeState(): Single<Pair<GdprConsentState, GdprConsentStateInfo>>

  fun getBoolPartnerConsent(): PartnerListState?

  fun getBoolPartnerConsents(): Map<String, Boolean>

  fun setTcString(tcfString: String)

  fun getVendorListVersion(): Int

  fun getPartnerCount(): Int

  fun getPartnerList(): PartnerListSource
}
