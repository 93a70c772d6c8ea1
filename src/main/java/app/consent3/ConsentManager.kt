package app.consent3

import app.identity.AppIdentityProvider
import java.util.concurrent.atomic.AtomicBoolean
import m0.w2_2
import session.SessionManager
import sv.k_2
import sv.n_2
import dv.n_2 as ObservableN

class ConsentManager(
    sessionTracker: SessionManager,
    settings: SettingsPreferences,
    private val appliesStore: AppIdentityProvider,
    private val appliesDataSource: AppliesDataSource
) : ConsentStore {

    /**
     * fetchApplies claims its flag with compareAndSet, and d() runs on both success and error.
     */
    val fetchGuard: w2_2 = w2_2(2)
    /**
     * Kept public because ObserveRegionFlow reads the stored region through it.
     */
    val regionPreference = settings.region
    private val regionSourcePreference = settings.regionSourcePreference
    private val serverGdprVendorListVersionPreference =
        settings.serverGdprVendorListVersionPreference
    private val serverGdprVendorListSpecificationPreference =
        settings.serverGdprVendorListSpecificationPreference
    private val easyPrivacyVersionPreference = settings.easyPrivacyVersionPreference
    private val easyPrivacyStylePreference = settings.easyPrivacyStylePreference


    private val regionObservable = regionPreference.e.k()

    /**
     * These getters read the preference on every access; nothing is cached here.
     */
    override val easyPrivacyVersion: Int
        get() = easyPrivacyVersionPreference.b()
    override val easyPrivacyStyle: EasyPrivacyStyle
        get() = easyPrivacyStylePreference.b()

    override val serverGdprVendorListSpecification: Int
        get() = serverGdprVendorListSpecificationPreference.b()
    override val serverGdprVendorListVersion: Int
        get() = serverGdprVendorListVersionPreference.b()
    override val regionSource: RegionSource
        get() = regionSourcePreference.b()
    override val region: Region
        get() = regionPreference.b()

    /**
     * Built in this order: ObserveAppliesSource, then ObserveAppliesStateFlow on fetchGuard, then
     * ObserveRegionFlow.
     */
    override fun observeAppliesData(): k_2<Unit, Region> {
        val fetchStart = n_2(ObserveAppliesSource(this))
        val awaitFetch = k_2(fetchStart, ObserveAppliesStateFlow(this))
        return k_2(awaitFetch, ObserveRegionFlow(this))
    }

    fun observeEasyPrivacyVersion(): ObservableN<Int> {
        return easyPrivacyVersionPreference.e
    }

    fun observeEasyPrivacyStyle(): ObservableN<EasyPrivacyStyle> {
        return easyPrivacyStylePreference.e
    }

    fun observeServerGdprVendorListVersion(): ObservableN<Int> {
        return serverGdprVendorListVersionPreference.e
    }

    /**
     * The privacy and vendor-list preferences are untouched and keep their last fetched values.
     */
    override fun resetToDefaults() {
        regionSourcePreference.d(RegionSource.MANUAL)
        regionPreference.d(Region.EU)

    }

    init {
        // Refetch the applies data whenever the session reports state 101
        cw.a_2.h(
            rv.n_2(
                sessionTracker
                    .observeState()
                    .m(ToObservableAdapter),
                IsCodeOneZeroOne
            ),
            null,
            RefreshTrigger(
                this
            ),
            3
        )
    }

    /**
     * Only the caller whose compareAndSet succeeds starts a request; concurrent callers return at
     * once.
     */
    fun fetchApplies()
    {
        // Skip if a fetch is already running
        if (!(fetchGuard.c as AtomicBoolean).compareAndSet(false, true)) {
            return
        }
        // On error no preference is written and only fetchGuard.d() runs; on success every field
        // is written before it.
        cw.a_2.e(
            appliesDataSource.fetchAppliesData(
                appliesStore.appId,
                easyPrivacyVersion,
                easyPrivacyStyle
            ),
            { _: Throwable ->
                fetchGuard.d()
            }
        ) { appliesData: AppliesData ->
            regionSourcePreference.d(RegionSource.SERVER)
            regionPreference.d(appliesData.region)
            easyPrivacyVersionPreference.d(appliesData.easyPrivacyVersion)
            easyPrivacyStylePreference.d(appliesData.easyPrivacyStyle)
            serverGdprVendorListVersionPreference.d(appliesData.gdprVendorListVersion)
            // Always 3 after a successful fetch, whatever the response held; the stored default is
            // 2.
            serverGdprVendorListSpecificationPreference.d(3)
            // Runs only after every preference write above.
            fetchGuard.d()
        }
    }

}
