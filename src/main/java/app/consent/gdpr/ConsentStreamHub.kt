/*
 * Wires the GDPR consent store, the analytics consent store and the SDK consent trigger together
 * through Rx subscriptions started in the constructor, each subscribed on the computation
 * scheduler. Vendor list loads are combined with the trigger's consent flow to drive
 * StateUpdateAction. Partner list syncs and analytics list changes are saved. One-shot flows react
 * to the first accepted state while a store is still UNKNOWN. The action classes receive this hub
 * and read its fields, so all fields are assigned before any stream is built.
 */
package app.consent.gdpr

import consent.analytics.AnalyticsConsentController
import consent.analytics.AnalyticsConsentManager
import consent.analytics.ConsentState as AnalyticsConsentState
import defaults.DefaultAnalyticsListResolver
import factories.DefaultVendorListStateInfoFactory
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import partners.DefaultPartnerListStateFactory
import app.broadcast.IsSomeFilter
import app.broadcast.Some
import app.consent.vendors.StateInfoFactory
import app.consent.vendors.VendorListData
import app.consent.analytics.AnalyticsListResolver
import support.replayLatest
import sdk.ConsentManager as ConsentTrigger

internal class ConsentStreamHub(
    manager: ConsentTrigger,
    store: ConsentManagerImpl,
    analyticsStore: AnalyticsConsentManager
) {

    val manager: ConsentManager
    val store: AnalyticsConsentController
    val vendorListProvider: StateInfoFactory
    val pairEncoder: DefaultPartnerListStateFactory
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

        // Only while the GDPR state is UNKNOWN: the first state passing
        // IsAcceptedWithoutVendorListAction goes to VendorListFlowAction, and its result goes to
        // SetVendorListOptionAction, once.
        if (store.getState() == GdprConsentState.UNKNOWN) {
            store.getStateFlow()
                .filter(IsAcceptedWithoutVendorListAction(this)::invoke)
                .firstOrError()
                .flatMap(VendorListFlowAction(this)::invoke)
                .doOnSuccess(SetVendorListOptionAction(this)::invoke)
                .subscribeOn(scheduler)
                .subscribe()
        }

        // startWith(Unit) runs one AdsPartnerFlowAction before the data source emits. Only Some
        // results pass, and distinctUntilChanged drops a list equal to the one before it.
        val vendorListObservable = store.getVendorList().dataSource.startWith(Unit)
            .flatMapSingle(AdsPartnerFlowAction(this)::invoke)
            .filter(IsSomeFilter::invoke)
            .map { @Suppress("UNCHECKED_CAST") (it as Some<VendorListData>) }
            .replayLatest()
            .distinctUntilChanged()
        // Emits whenever either the vendor list or the trigger's consent flow changes.
        // ShowAdsConsentFilter decides which pairs reach StateUpdateAction.
        Observables.combineLatest(vendorListObservable, manager.consentFlow, CombineVendorListAndRequestState)
            .filter(ShowAdsConsentFilter::invoke)
            .map(ConsentStateExtractor::invoke)
            .doOnNext(StateUpdateAction(this)::invoke)
            .subscribeOn(scheduler)
            .subscribe()

        // Each partner list sync result is replaced by the manager's current bool partner list and
        // then saved.
        store.getPartnerList().syncResult.toObservable()
            .map(ConsentInfoMapper(this)::invoke)
            .doOnNext(SaveAdsPartnersAction(this)::invoke)
            .subscribeOn(scheduler)
            .subscribe()

        // Only while analytics consent is UNKNOWN: the first accepted state runs
        // RefreshConsentAction a single time.
        if (analyticsStore.getState() == AnalyticsConsentState.UNKNOWN) {
            analyticsStore.getStateFlow()
                .filter(IsAcceptedAction(this)::invoke)
                .firstOrError()
                .doOnSuccess(RefreshConsentAction(this)::invoke)
                .subscribeOn(scheduler)
                .subscribe()
        }

        // The change event itself is discarded; the current analytics list is read when the event
        // arrives.
        analyticsStore.listSource.changeEvents.toObservable()
            .map { analyticsStore.listSource.analyticsList }
            .doOnNext(SaveAnalyticsPartnersAction(this)::invoke)
            .subscribeOn(scheduler)
            .subscribe()
    }
}
