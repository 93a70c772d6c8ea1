package consent5

import activity.lifecycle.ActivityProvider
import ads.partner.BoolPartnerData
import ads.partner.PartnerListState
import ads.tracking.AdTrackingManager
import app.consent.gdpr.ConsentManagerImpl
import app.consent.gdpr.GdprConsentState
import app.consent.gdpr.GdprConsentStateInfo
import app.consent.vendors.VendorListData
import app.consent.vendors.VendorListStateInfo
import app.consent3.EasyPrivacyStyle
import app.consent3.Region
import app.gdpr.tracking.GdprEventReporter
import app.gdpr.tracking.GdprEventReporterImpl
import app.gzip.DefaultNetworkClient
import app.identity.AppIdentityProvider
import app.partners.AgapPartner
import app.privatra.LanviTecManager
import app.userdata.UserDataCleaner
import ccpa.CcpaConsentRepository
import ccpa.CcpaStatus
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo
import com.lorrafen.consent2.config.ConsentConfigAdapter
import consent.agap.AgapConsentImpl
import consent.agap.AgapConsentStateInfo
import consent.agap.AgapConsentStatus
import consent.analytics.AnalyticsConsentManager
import consent.analytics.ConsentState as AnalyticsConsentState
import consent3.ConsentModule as ConsentLog
import consent2.ConsentConfigImpl
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx3.await
import promo.settings.ConsentSettingsImpl as EasyConsentSettings
import promo.settings.ConsentStatus as EasyConsentStatus
import session.Session
import session.SessionManager

/**
 * The consent state machine: which consent page the start-up flow shows next (terms, then the
 * GDPR ads consent where GDPR applies), the ePrivacy notice the game may show, and the consent
 * parts the consent screens read and save.
 */
internal class ConsentManager2(
    @JvmField val settings: ConsentSettingsImpl,
    gdprEventReporter: GdprEventReporterImpl,
    private val identityProvider: AppIdentityProvider,
    val consentSettings: EasyConsentSettings,
    val gdprConsentManager: ConsentManagerImpl,
    val ccpaRepository: CcpaConsentRepository,
    val analyticsManager: AnalyticsConsentManager,
    val agapConsent: AgapConsentImpl,
    consentSyncManager: app.consent3.ConsentManager,
    private val syncSettings: AdTrackingManager,
    @JvmField val sessionTracker: SessionManager,
    val activityTracker: ActivityProvider,
    private val consent: ConsentManager,
    val connectionManager: DefaultNetworkClient
) : ConsentController {

    /** The region the applies request answered; the ePrivacy notice waits for it. */
    @JvmField
    val geoSettings: app.consent3.ConsentManager = consentSyncManager

    /** The ePrivacy notice events that the game reports (skip, impression, accept, see more). */
    @JvmField
    val analytics: GdprEventReporter = gdprEventReporter

    @JvmField
    val stepSubject = StepSubject()

    /** Emits each time the user's consent changed (the consent sync sends it). */
    val changes: PublishSubject<Unit> = PublishSubject.create()

    /** The pending ePrivacy change: the notice style to show (UNDEFINED: none), and how often. */
    @JvmField
    val privacyChangeSubject: BehaviorSubject<PrivacyChange> = BehaviorSubject.create()

    val privacyChangeStream: Observable<PrivacyChange> = privacyChangeSubject.distinctUntilChanged()

    /** Sessions between two showings of the ePrivacy notice (remote config consent.e_privacy_frequency). */
    @Volatile
    private var privacyFrequency = 30

    override val consentFlow: Observable<ConsentStep> = stepSubject.steps

    init {
        LanviTecManager.getInstance()
            .parseConfig(ConsentConfigImpl::class.java, ConsentConfigAdapter())
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { ConsentLog.e { "Consent config: $it" } }, onNext = { privacyFrequency = it.privacyFrequency })
        // A new region or notice style from the applies request changes the pending notice.
        Observable.merge(geoSettings.regionObservable, geoSettings.observeEasyPrivacyStyle())
            .skip(2)
            .subscribe {
                updatePrivacyChange(this, settings.notificationDialogShowedSession.get(), sessionTracker.currentSession, geoSettings.region)
            }
        // The consent facade learns each step: the flow runs until FINISH, which leaves a status.
        consentFlow.subscribe { step ->
            if (step == ConsentStep.FINISH) consent.finishFlow(consentStatus()) else consent.showFlow()
        }
    }

    /** Works out the step the flow is at: the ePrivacy change first, then the page. */
    override fun start(): Completable = Completable.fromAction {
        updatePrivacyChange(this, settings.notificationDialogShowedSession.get(), sessionTracker.currentSession, geoSettings.region)
        stepSubject.emit(nextStep())
    }.subscribeOn(Schedulers.io())

    fun nextStep(): ConsentStep = when {
        consentSettings.getState() != EasyConsentStatus.ACCEPTED -> ConsentStep.SHOW_TERMS
        gdprConsentManager.isActive() && gdprConsentManager.getState() == GdprConsentState.UNKNOWN &&
                !settings.flag().get() -> ConsentStep.SHOW_ADS_CONSENT
        else -> ConsentStep.FINISH
    }

    /** The terms page was accepted: the terms are stored, then the flow moves on (to the ads consent page where GDPR asks for one). */
    override fun showConsent() {
        consentSettings.setState(EasyConsentStatus.ACCEPTED)
        moveOn()
    }

    /** Accepts the page on screen, then moves the flow on. */
    override fun close() {
        when (stepSubject.steps.value) {
            ConsentStep.SHOW_TERMS -> consentSettings.setState(EasyConsentStatus.ACCEPTED)
            ConsentStep.SHOW_ADS_CONSENT -> {
                gdprConsentManager.acceptAll()
                agapConsent.acceptAllPartners()
                analyticsManager.save(AnalyticsConsentState.ACCEPTED, AnalyticsListStateInfo.allGranted)
                settings.flag().set(true)
            }
            else -> Unit
        }
        moveOn()
    }

    /** Consent was given elsewhere (the ePrivacy notice, the ad preferences): nothing is pending now. */
    override fun reset() {
        privacyChangeSubject.onNext(PrivacyChange(EasyPrivacyStyle.UNDEFINED, privacyFrequency))
        moveOn()
    }

    private fun moveOn() {
        changes.onNext(Unit)
        Completable.fromAction { stepSubject.emit(nextStep()) }.subscribeOn(Schedulers.io()).subscribe()
    }

    /** What the ad networks read: who was consented to, the CCPA opt-out, the TCF string and whether GDPR and CCPA apply. */
    fun consentStatus(): ConsentStatus = ConsentStatus(
        (gdprConsentManager.getIabPartnerConsents() + gdprConsentManager.getBoolPartnerConsents())
            .filterValues { it }.keys,
        ccpaRepository.isActive() && ccpaRepository.getState() == CcpaStatus.REJECTED,
        gdprConsentManager.getTcString(),
        gdprConsentManager.isActive(),
        ccpaRepository.isActive()
    )

    override fun getGdprState(): GdprState = gdprState

    override fun getAgreementState(): AgreementState = agreementState

    override fun getCcpaState(): CcpaState = ccpaState

    override fun getGdprPartners(): UserDataCleaner = gdprPartners

    override fun getCcpaPartners(): UserDataCleaner = ccpaPartners

    private val gdprState = object : GdprState {
        override suspend fun getVendorListData(): VendorListData =
            gdprConsentManager.getVendorList().fetchVendorList(true, true, 3000L).await()

        override fun getStateInfo(): GdprConsentStateInfo = gdprConsentManager.getStatus()

        override fun getConsentState(): GdprConsentState = gdprConsentManager.getState()

        override suspend fun getBoolPartners(): List<AgapPartner> = agapConsent.getPartners().await()

        override fun getPartnerConfig(): AgapConsentStateInfo = agapConsent.getConsentStateInfo()

        override fun getVendorListProvider(): VendorListProvider = object : VendorListProvider {
            override fun getVendors(): List<BoolPartnerData> = gdprConsentManager.getPartnerList().boolPartners
        }

        override fun applyConsent(
            state: GdprConsentState,
            vendorList: VendorListData?,
            vendorListInfo: VendorListStateInfo?,
            partnerListState: PartnerListState?
        ) {
            gdprConsentManager.update(state, vendorList, vendorListInfo, partnerListState)
            changes.onNext(Unit)
        }
    }

    private val agreementState = object : AgreementState {
        override val isGdprApplicable: Boolean
            get() = gdprConsentManager.isActive()

        override fun applyConsent(state: AgapConsentStatus, info: AgapConsentStateInfo) {
            agapConsent.saveConsentState(state, info)
            changes.onNext(Unit)
        }
    }

    private val ccpaState = object : CcpaState {
        override fun reject(status: CcpaStatus) {
            ccpaRepository.setState(status)
            changes.onNext(Unit)
        }

        override fun isEnabled(): Boolean = analyticsManager.isActive()

        override fun applyConsent(consents: Map<AnalyticsData, Boolean>, info: AnalyticsListStateInfo) {
            analyticsManager.save(analyticsManager.stateOf(consents), info)
            changes.onNext(Unit)
        }

        override fun getAnalyticsListProvider(): AnalyticsListProvider = object : AnalyticsListProvider {
            override fun getAnalytics(): List<AnalyticsData> = analyticsManager.listSource.analyticsList
        }
    }

    /**
     * The user's data is deleted at the partners once: by the GDPR part unless CCPA applies, by the
     * CCPA part where it does. Deleting means the game's ads data, then the analytics services' data.
     */
    private inner class PartnersDataCleaner(private val whenCcpa: Boolean) : UserDataCleaner {
        override fun deleteUserData(): io.reactivex.rxjava3.core.Completable =
            if (ccpaRepository.isActive() != whenCcpa) io.reactivex.rxjava3.core.Completable.complete()
            else listOfNotNull(consent.onAdsUserDataDeleteListener, consent.analyticsDataCleaner)
                .map { it.deleteUserData() }
                .let { io.reactivex.rxjava3.core.Completable.concat(it) }
    }

    private val gdprPartners = PartnersDataCleaner(false)
    private val ccpaPartners = PartnersDataCleaner(true)

    /** The flow's steps: the latest on subscribe, then each new one. */
    class StepSubject {
        val steps: BehaviorSubject<ConsentStep> = BehaviorSubject.create()

        fun emit(step: ConsentStep) = steps.onNext(step)
    }

    companion object {

        /**
         * Publishes the ePrivacy notice to show: the style the applies request gave, once the region
         * is known and at least privacyFrequency sessions after the notice was last shown.
         */
        @JvmStatic
        fun updatePrivacyChange(manager: ConsentManager2, shownSession: Int, currentSession: Session, region: Region) {
            val frequency = manager.privacyFrequency
            val due = shownSession < 0 || currentSession.id - shownSession >= frequency
            val style = if (region != Region.UNKNOWN && due) manager.geoSettings.easyPrivacyStyle else EasyPrivacyStyle.UNDEFINED
            manager.privacyChangeSubject.onNext(PrivacyChange(style, frequency))
        }
    }
}

/** The ePrivacy notice the game should show (UNDEFINED: none) and how often it may come back. */
data class PrivacyChange(val showPrivacyDialogStyle: EasyPrivacyStyle, val frequency: Int)
