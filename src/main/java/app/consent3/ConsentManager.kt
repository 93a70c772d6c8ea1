/*
 * Keeps the consent region, privacy settings and vendor-list values in preferences and exposes
 * them as getters, observables and a Single. A refresh runs through fetchApplies whenever the
 * session state stream emits 101. fetchGuard is the shared state: it stops overlapping fetches,
 * and observeAppliesData waits on it before reading the region. A successful fetch writes every
 * preference and then completes the guard, while a failed fetch only completes it.
 */
package app.consent3

import app.identity.AppIdentityProvider
import java.util.concurrent.atomic.AtomicBoolean
import concurrency.CompletableGuard
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import session.SessionManager

internal class ConsentManager(
    sessionTracker: SessionManager,
    settings: SettingsPreferences,
    private val appliesStore: AppIdentityProvider,
    private val appliesDataSource: AppliesDataSource
) : ConsentStore {

    /**
     * fetchApplies claims its flag with compareAndSet, and complete() runs on both success and error.
     */
    val fetchGuard: CompletableGuard = CompletableGuard()
    /**
     * Not private because ObserveRegionFlow reads it directly.
     */
    val regionPreference = settings.region
    private val regionSourcePreference = settings.regionSourcePreference
    private val serverGdprVendorListVersionPreference =
        settings.serverGdprVendorListVersionPreference
    private val serverGdprVendorListSpecificationPreference =
        settings.serverGdprVendorListSpecificationPreference
    private val easyPrivacyVersionPreference = settings.easyPrivacyVersionPreference
    private val easyPrivacyStylePreference = settings.easyPrivacyStylePreference


    /**
     * distinctUntilChanged drops consecutive equal values, so storing EU twice in a row emits EU
     * only once.
     */
    val regionObservable = regionPreference.asObservable().distinctUntilChanged()

    /**
     * Each getter reads the preference on every access without caching, so it returns the stored
     * default (for example -1) until a fetch succeeds.
     */
    override val easyPrivacyVersion: Int
        get() = easyPrivacyVersionPreference.get()
    override val easyPrivacyStyle: EasyPrivacyStyle
        get() = easyPrivacyStylePreference.get()

    override val serverGdprVendorListSpecification: Int
        get() = serverGdprVendorListSpecificationPreference.get()
    override val serverGdprVendorListVersion: Int
        get() = serverGdprVendorListVersionPreference.get()
    override val regionSource: RegionSource
        get() = regionSourcePreference.get()
    override val region: Region
        get() = regionPreference.get()

    /**
     * fromCallable runs ConsentStarter only on subscription. The chain then waits for fetchGuard's
     * completable and reads the region only after that, so ObserveRegionFlow sees whatever the
     * finished fetch wrote.
     */
    override fun observeAppliesData(): Single<Region> {
        val fetchStart = Single.fromCallable(ConsentStarter(this))
        val awaitFetch = fetchStart.flatMap(ObserveAppliesStateFlow(this)::invoke)
        return awaitFetch.flatMap(ObserveRegionFlow(this)::invoke)
    }

    fun observeEasyPrivacyVersion(): Observable<Int> {
        return easyPrivacyVersionPreference.asObservable()
    }

    fun observeEasyPrivacyStyle(): Observable<EasyPrivacyStyle> {
        return easyPrivacyStylePreference.asObservable()
    }

    fun observeServerGdprVendorListVersion(): Observable<Int> {
        return serverGdprVendorListVersionPreference.asObservable()
    }

    /**
     * Only the region source and region change, to MANUAL and EU; the privacy and vendor-list
     * preferences keep their values.
     */
    override fun resetToDefaults() {
        regionSourcePreference.set(RegionSource.MANUAL)
        regionPreference.set(Region.EU)

    }

    /**
     * Runs after the property initializers above, so fetchGuard and every preference exist before
     * RefreshTrigger can call fetchApplies.
     */
    init {
        // Refetch the applies data whenever the session reports state 101
        sessionTracker
            .stateSubject
            .flatMap(ToObservableAdapter::invoke)
            .filter(IsCodeOneZeroOne::invoke)
            .subscribeBy(
                onNext = RefreshTrigger(
                    this
                )
            )
    }

    /**
     * compareAndSet(false, true) lets only one caller claim the flag, so two 101 states arriving
     * during one request start a single fetch. In subscribeBy, the positional lambda handles
     * errors and the trailing lambda handles success.
     */
    fun fetchApplies()
    {
        // Skip if a fetch is already running
        if (!fetchGuard.inProgress.compareAndSet(false, true)) {
            return
        }
        // On error no preference is written and only fetchGuard.complete() runs; on success every field
        // is written before it.
        appliesDataSource.fetchAppliesData(
                appliesStore.getAppId(),
                easyPrivacyVersion,
                easyPrivacyStyle
            ).subscribeBy(
            { _: Throwable ->
                fetchGuard.complete()
            }
        ) { appliesData: AppliesData ->
            regionSourcePreference.set(RegionSource.SERVER)
            // The region source is set to SERVER first, so the region just below is marked as
            // coming from the server.
            regionPreference.set(appliesData.region)
            easyPrivacyVersionPreference.set(appliesData.easyPrivacyVersion)
            easyPrivacyStylePreference.set(appliesData.easyPrivacyStyle)
            serverGdprVendorListVersionPreference.set(appliesData.gdprVendorListVersion)
            // On success the specification is always stored as 3, which replaces the default of 2
            // from PreferenceSettings.
            serverGdprVendorListSpecificationPreference.set(3)
            // This comes after all the writes because observeAppliesData reads the region once the
            // guard completes.
            fetchGuard.complete()
        }
    }

}
