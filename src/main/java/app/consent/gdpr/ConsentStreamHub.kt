package app.consent.gdpr

import consent.analytics.AnalyticsConsentController
import consent.analytics.AnalyticsConsentManager
import analytics.AnalyticsConsentState
import defaults.DefaultAnalyticsListResolver
import factories.DefaultVendorListStateInfoFactory
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import partners.DefaultPartnerListStateFactory
import partners.PartnerListStateFactory
import app.consent.analytics.AnalyticsListResolver
import support.replayLatest
import trigger.ConsentTrigger
import vendorlist.VendorListStateInfoFactory

class ConsentStreamHub(
    manager: ConsentTrigger,
    store: ConsentManagerImpl,
    analyticsStore: AnalyticsConsentManager
) {

    /**
     * Set to the passed store; the trigger parameter named manager only serves as an event source
     * below.
     */
    val manager: ConsentManager
    val store: AnalyticsConsentController
    val vendorListProvider: VendorListStateInfoFactory
    val pairEncoder: PartnerListStateFactory
    val resolver: AnalyticsListResolver

    init {
        val vendorListResponseFactory = DefaultVendorListStateInfoFactory
        val partnerFactory = DefaultPartnerListStateFactory
        val partnerResolver = DefaultAnalyticsListResolver
        val scheduler = Schedulers.computation()

        this.manager = store
        this.store = analyticsStore
        this.vendorListProvider = vendorListResponseFactory
        this.pairEncoder = partnerFactory
        this.resolver = partnerResolver

        // Armed only while the state is UNKNOWN; it acts on the first state passing the filter,
        // then completes.
        if (store.getState() == GdprConsentState.UNKNOWN) {
            store.stateObservable
                .filter(GdprStateFilter(this))
                .firstOrError()
                .flatMap(GdprStateMapper(this))
                .doOnSuccess(GdprStateHandler(this))
                .subscribeOn(scheduler)
                .subscribe()
        }

        // distinctUntilChanged keeps an equal vendor list from rerunning StateUpdateAction.
        val vendorListObservable = store.getVendorList().observeLatest()
            .flatMapSingle(VendorListMapper(this))
            .replayLatest()
            .distinctUntilChanged()
        // combineLatest waits until both the vendor list and the trigger have emitted, then runs
        // the update on every later emission of either.
        Observables.combineLatest(vendorListObservable, manager.observe(), VendorListPairer)
            .filter(VendorListPairFilter)
            .map(ConsentStateExtractor)
            .doOnNext(StateUpdateAction(this))
            .subscribeOn(scheduler)
            .subscribe()

        store.getPartnerList().observeUpdates()
            .map(ConsentInfoMapper(this))
            .doOnNext(BoolPartnersHandler(this))
            .subscribeOn(scheduler)
            .subscribe()

        // The same one-shot pattern for analytics consent, armed only when its state starts
        // UNKNOWN.
        if (analyticsStore.getState() == AnalyticsConsentState.UNKNOWN) {
            analyticsStore.stateObservable
                .filter(AnalyticsStateFilter(this))
                .firstOrError()
                .doOnSuccess(AnalyticsStateHandler(this))
                .subscribeOn(scheduler)
                .subscribe()
        }

        analyticsStore.listSource.observeChanges()
            .map(AnalyticsListMapper(this))
            .doOnNext(AnalyticsListHandler(this))
            .subscribeOn(scheduler)
            .subscribe()
    }
}
