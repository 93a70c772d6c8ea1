package consent5

import activity.lifecycle.ActivityProvider
import android.content.Context
import app.consent.analytics2.ConsentProperties
import app.consent.navigation.BufferedCommandHandler
import app.core.ConsentModule
import app.deviceinfo.DeviceInfo2
import app.gdpr.navigation.GdprImpressionTracker
import app.gdpr.navigation.GdprRouterImpl
import analytics.listener.CompositeEventListener
import app.gzip.DefaultNetworkClient
import app.identity.AppIdentityProvider
import app.userdata.UserDataCleaner
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import lanvitec.availability.AvailabilityProvider
import sdk.ConsentComponent
import session.SessionManager

/**
 * The SDK's consent facade: the consent module (built once by [init] at start-up), whether the
 * consent flow is running, and the vendor consents it leaves behind. While no flow runs, consent
 * counts as settled; the module's state machine (ConsentManager2) starts and ends one and leaves a
 * status.
 */
internal class ConsentManager private constructor() : ConsentDataSource, ConsentComponent {

    /** True while the consent flow has a step (page) left to show. */
    private val flowSubject = BehaviorSubject.createDefault(false)
    private val statusSubject = BehaviorSubject.create<ConsentStatus>()

    /** 1 while the consent flow runs, 2 once it has ended (or none was needed). */
    val consentState: Int
        get() = if (flowSubject.value == true) 1 else 2

    /** True once the flow has left a consent status. */
    val isConsentReady: Boolean
        get() = statusSubject.hasValue()

    /** Emits whether the consent flow is running, now and on each change. */
    val consentFlow: Observable<Boolean> = flowSubject.distinctUntilChanged()

    /** Completes as soon as no consent flow is running. */
    val consentSettings: Completable = flowSubject.filter { !it }.firstElement().ignoreElement()

    /** Completes when a running consent flow ends: consent may have changed. */
    val consentChanges: Completable = flowSubject.skipWhile { !it }.filter { !it }.firstElement().ignoreElement()

    /** The consent status each time the flow leaves one. */
    val stateFlow: Observable<ConsentStatus> = statusSubject

    /** Called when the user asks that the data of the ads partners be deleted (the game does it). */
    var onAdsUserDataDeleteListener: UserDataCleaner? = null

    /** Deletes what the analytics services hold of the user. */
    var analyticsDataCleaner: UserDataCleaner? = null
        private set

    override val consentEvents: PublishSubject<Unit> = PublishSubject.create()

    override val navigationHost = BufferedCommandHandler()

    override lateinit var consentRepository: ConsentModule
        private set

    override val consentTracker: ConsentProperties
        get() = consentRepository.dependencies.consentHub

    override val consentRouter: GdprRouterImpl by lazy {
        GdprRouterImpl(navigationHost, GdprImpressionTracker(CompositeEventListener(setOf(consentTracker))))
    }

    val activityTracker: ActivityProvider
        get() = consentRepository.consentFlow.activityTracker

    /**
     * Builds the consent module and works out, before returning, whether a consent flow has to
     * run; later calls do nothing.
     */
    @Synchronized
    fun init(
        context: Context,
        connectionManager: DefaultNetworkClient,
        identityProvider: AppIdentityProvider,
        applicationTracker: AvailabilityProvider,
        activityTracker: ActivityProvider,
        sessionTracker: SessionManager
    ) {
        if (::consentRepository.isInitialized) return
        consentRepository = ConsentModule(
            context, this, connectionManager, identityProvider, applicationTracker,
            activityTracker, sessionTracker, DeviceInfo2(context)
        )
        consentRepository.consentFlow.start().blockingAwait()
    }

    /** The consent flow shows a page. */
    fun showFlow() = flowSubject.onNext(true)

    /** The consent flow ended and left this status. */
    fun finishFlow(status: ConsentStatus) {
        statusSubject.onNext(status)
        flowSubject.onNext(false)
    }

    /**
     * True once consent is settled (no flow runs, or a flow has left a status: the rule analytics
     * holds its events by), then on each change.
     */
    fun consentSettingsObservable(): Observable<Boolean> =
        Observable.merge<Any>(flowSubject, statusSubject).map { consentState == 2 || isConsentReady }.distinctUntilChanged()

    override fun observeVendorConsents(): Observable<ConsentStatus> = statusSubject.distinctUntilChanged()

    fun setVendorConsent(listener: UserDataCleaner) {
        analyticsDataCleaner = listener
    }

    /**
     * One facade per process.
     */
    companion object {
        private val manager by lazy { ConsentManager() }

        @JvmField
        val FACTORY = this

        @JvmStatic
        fun create(): ConsentManager = manager

        @JvmStatic
        fun getInstance(): ConsentManager = manager
    }
}
