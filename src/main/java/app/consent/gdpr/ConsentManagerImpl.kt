/*
 * Keeps the GDPR consent state in a BaseConsentStore backed by ConsentSettings and derives stored
 * info from the vendor list and the partner lists. Construction fixes the policy version and
 * subscribes to region and ad-tracking changes, which write gdprAppliesSetting and notify
 * listeners. update writes vendor-list info, bool partner consent and IAB partner consent, and
 * then calls setState. The read methods rebuild their objects from the settings on each call.
 * observeState waits for stored versions before emitting once the state is no longer UNKNOWN.
 */
package app.consent.gdpr

import consent6.BaseConsentStore
import factories.DefaultVendorListStateInfoFactory
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import ads.tracking.AdTrackingManager
import app.broadcast.NoneOption as None
import app.broadcast.Option as Optional
import app.broadcast.Some
import partners.DefaultPartnerListStateFactory
import ads.partner.PartnerListLoader
import ads.partner.PartnerListSource
import ads.partner.PartnerListState
import ads.partner.PartnerStateFactory
import app.consent3.ConsentManager as RegionManager
import util.holder.Clock
import optional.toNullable
import app.consent.vendors.VendorListData
import app.consent.vendors.VendorListRepository
import app.consent.vendors.VendorListRepository2
import app.consent.vendors.VendorListSettings
import app.consent.vendors.VendorListStateInfo
import app.consent.vendors.StateInfoFactory

/**
 * Observable consent store that maintains the current gdpr consent state and provides the
 * possibility to update it from external.
 *
 * The state is persisted in [ConsentSettings]; the vendor list and the partner lists are used to
 * derive the stored state information.
 */
internal class ConsentManagerImpl(
    settings: ConsentSettings,
    vendorListSettings: VendorListSettings,
    store: Clock,
    regionStore: RegionManager,
    latTracking: AdTrackingManager,
    vendorList: VendorListRepository2,
    partnerListLoader: PartnerListLoader

) : BaseConsentStore<GdprConsentState>(settings, store), ConsentManager {

    /**
     * Internal rather than private so LatToggleHandler can write gdprAppliesSetting through it.
     */
    internal val settings5 = settings
    private val vendorListSettings = vendorListSettings
    /**
     * Held as VendorListRepository; getVendorList hands out this same instance, and acceptAll
     * fetches through it.
     */
    private val vendorList: VendorListRepository = vendorList
    /**
     * The loader is kept only as a PartnerListSource and serves both the bool and the IAB partner
     * lists.
     */
    private val partnerListSource: PartnerListSource = partnerListLoader
    private val responseFactory: PartnerStateFactory = DefaultPartnerListStateFactory
    private val infoMapper: StateInfoFactory = DefaultVendorListStateInfoFactory

    /**
     * Sets the TCF policy version to 2 on every construction, before any subscription starts.
     */
    init {
        settings.tcfPolicyVersion.set(2)
        // Each time the region or the ad-tracking flag emits, the latest pair is resolved to a
        // Boolean and stored as 1 or 0. For example, an EU region yields 1 whatever the flag is.
        Observables.combineLatest(regionStore.regionObservable, latTracking.latChanges, RegionLatPairer)
            .map(LatEnabledResolver::invoke)
            .doOnNext(LatToggleHandler(this)::invoke)
            .subscribe()
    }

    /**
     * -1 marks an unset version, the same value getVendorListInfo treats as missing.
     */
    private object IsVendorListVersionSet : (Int) -> Boolean {

        override fun invoke(version: Int): Boolean = version != -1
    }

    private object IsStateInfoVersionSet : (Int) -> Boolean {

        override fun invoke(version: Int): Boolean = version != -1
    }

    /**
     * Only combines the two versions into a Boolean; observeState does not read the result
     * afterwards.
     */
    private object VersionsEqual: (Int, Int) -> Boolean {

        override fun invoke(vendorListVersion: Int, vendorListStateInfoVersion: Int) =
            vendorListVersion == vendorListStateInfoVersion
    }


    /**
     * Returns the map last written by update, which is filled only when both a vendor list and its
     * info were given.
     */
    override fun getIabPartnerConsents(): Map<String, Boolean> {
        return settings5.iabPartnerConsent.get()
    }

    override fun getState(): GdprConsentState {
        return super.getState()
    }

    /**
     * Built anew from the settings on each call; either part is null while its settings are
     * incomplete.
     */
    override fun getStatus(): GdprConsentStateInfo {
        return GdprConsentStateInfo(getVendorListInfo(), getBoolPartnerConsent())
    }


    /**
     * From UNKNOWN it only sets ACCEPTED and stores no info. In any other state it fetches the
     * vendor list on the computation scheduler and stores ACCEPTED together with the derived info.
     */
    override fun acceptAll() {
        if (getState() == GdprConsentState.UNKNOWN)
            update(GdprConsentState.ACCEPTED)
        else
            vendorList.fetchVendorList()
                .map<Optional<VendorListData>> { Some(it) }
                .onErrorReturn { None }
                .doOnSuccess { vendorListDataOption ->
                    val vendorListData = vendorListDataOption.toNullable()
                    // A failed fetch arrives as None, so both the vendor list data and the state
                    // info are null.
                    val stateInfo = vendorListDataOption.toNullable()?.let { infoMapper.createStateInfo(it) }
                    // With null vendor data, update keeps the stored vendor info and IAB consent
                    // but still writes the bool partner state and ACCEPTED.
                    update(
                        GdprConsentState.ACCEPTED,
                        vendorListData,
                        stateInfo,
                        responseFactory.createState(partnerListSource.boolPartners)
                    )
                }
                .subscribeOn(Schedulers.computation())
                .subscribe()
    }

    /**
     * Active only when gdprAppliesSetting holds 1, the value LatToggleHandler writes when the
     * resolver returns true.
     */
    override fun isActive(): Boolean {
        return settings5.gdprAppliesSetting.get() == 1
    }

    override fun getTcString(): String {
        return settings5.iabTcfString.get()
    }

    /**
     * Writes the settings in a fixed order: vendor info, then bool partners, then IAB partners.
     * setState runs last, so the settings are already written when the state changes.
     */
    override fun update(
        state: GdprConsentState,
        vendorList: VendorListData?,
        vendorListInfo: VendorListStateInfo?,
        boolPartnerListState: PartnerListState?
    ) {
        vendorListInfo?.let {
            with(settings5) {
                purposes.set(it.purposes)
                legIntPurposes.set(it.legIntPurposes)
                vendors.set(it.vendors)
                legIntVendors.set(it.legIntVendors)
                vendorListStateInfoSpecification.set(it.specificationVersion)
                vendorListStateInfoVersion.set(it.version)
            }
        }
        boolPartnerListState?.also { data ->
            data.boolPartnersConsent.let { boolPartners ->
                settings5.boolPartnerConsent.set(boolPartners)
            }
        }
        // IAB consent needs both arguments. Partners whose vendorId is missing from the vendor
        // list are dropped. A vendor with no features needs only its vendors bit. A vendor with
        // features also needs its legIntVendors bit; for example, vendorId 5 with one feature maps
        // to true only if bit 5 is set in both. If two partners share a name, toMap keeps the last
        // one.
        if (vendorList != null && vendorListInfo != null)
            settings5.iabPartnerConsent
                .set(partnerListSource.iabPartners
                    .mapNotNull { partner ->
                        vendorList.vendors.firstOrNull { vendor ->
                            vendor.id == partner.vendorId
                        }?.let { vendor ->
                            partner.name to
                                    (vendorListInfo.vendors.get(partner.vendorId)
                                            && (vendor.features.isEmpty()
                                            || vendorListInfo.legIntVendors.get(partner.vendorId)))
                        }
                    }.toMap()
                )
        setState(state)
    }


    /**
     * Returns info only when the version is not -1 and all four bit sets are stored; the
     * specification is read without a check.
     */
    override fun getVendorListInfo(): VendorListStateInfo? {
        val version = settings5.vendorListStateInfoVersion.get()
        val specification = settings5.vendorListStateInfoSpecification.get()
        val purposes = settings5.purposes
        val legIntPurposes = settings5.legIntPurposes
        val vendors = settings5.vendors
        val legIntVendors = settings5.legIntVendors
        return if (version != -1 && purposes.isSet() && legIntPurposes.isSet()
            && vendors.isSet() && legIntVendors.isSet()
        )
            VendorListStateInfo(
                specification,
                version,
                purposes.get(),
                legIntPurposes.get(),
                vendors.get(),
                legIntVendors.get()
            )
        else
            null
    }

    override fun getVendorList(): VendorListRepository {
        return vendorList
    }

    /**
     * While the state is UNKNOWN it answers at once. Otherwise it waits until both the vendor list
     * version and the stored info version are not -1 and takes the first combined value. It then
     * maps to the current state and status, whether or not the two versions match.
     */
    override fun observeState(): Single<Pair<GdprConsentState, GdprConsentStateInfo>> {
        return if (getState() == GdprConsentState.UNKNOWN)
            Single.fromCallable { getState() to getStatus() }
        else
            Observables.combineLatest(
                vendorListSettings.getVendorListVersion().asObservable().filter(IsVendorListVersionSet),
                settings5.vendorListStateInfoVersion.asObservable().filter(IsStateInfoVersionSet),
                VersionsEqual
            ).firstOrError()
                .map {
                    getState() to getStatus()
                }
    }

    /**
     * Null until a bool partner map has been stored, which happens only through update.
     */
    override fun getBoolPartnerConsent(): PartnerListState? {
        return if (settings5.boolPartnerConsent.isSet())
            settings5.boolPartnerConsent.get().run {
                return PartnerListState(this)
            }
        else
            null
    }

    /**
     * Empty when no bool partner state is stored, so callers never get null.
     */
    override fun getBoolPartnerConsents(): Map<String, Boolean> {
        return getBoolPartnerConsent()?.boolPartnersConsent ?: emptyMap()
    }

    /**
     * The state does not change here, so notifyChanged is called directly to tell observers about
     * the new string.
     */
    override fun setTcString(tcfString: String) {
        settings5.iabTcfString.set(tcfString)
        notifyChanged()
    }

    override fun getVendorListVersion(): Int =
        vendorList.version

    /**
     * Counts only the bool partners, not the IAB partners.
     */
    override fun getPartnerCount(): Int =
        partnerListSource.boolPartners.size

    override fun getPartnerList(): PartnerListSource =
        partnerListSource

}
