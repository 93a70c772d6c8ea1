/*
 * Collects the interstitial ad dependencies in one holder, taking concrete implementations and
 * exposing each as an interface-typed property. A second set of getters returns the same objects
 * under other names, so callers can use either set. Property names often differ from what their
 * declared types suggest; the type says what each one holds.
 */
package ads.wiring

import ads.analytics.InterstitialEventReporter
import ads.analytics.InterstitialEventTracker
import ads.interstitial.ml.ControllerCallbacks
import ads.callbacks.ControllerCallbacksImpl
import app.retry.AdToggle
import app.retry.AdToggleImpl
import app.retry.RetryStrategy
import app.retry.ListRetryStrategy as RetryStrategyImpl
import ads.interstitial.AdCounter
import ads.interstitial.AdStateController
import ads.interstitial2.InterstitialConfig
import ads.interstitial4.InterstitialDalvaVelFactory
import ads.interstitial4.InterstitialDalvaVelFactoryImpl
import ads.load.AdNetworkController
import activity.lifecycle.ActivityProvider
import app.ads3.AdPlacement
import app.ads3.AdPlacementImpl
import app.gzip.DefaultNetworkClient
import app.session2.SessionStore
import app.session2.SessionStoreImpl
import app.settings2.SettingsStore
import consent.ConsentManager
import consent.ConsentManagerImpl
import lanvitec.availability.AvailabilityProvider
import frequency.CapController
import frequency.CapControllerImpl
import frequency.CapPolicy
import frequency.CapPolicyImpl
import interstitial.InterstitialController
import interstitial.InterstitialControllerImpl
import util.holder.Clock

class AdComponents(
    adConfig: AdToggleImpl,
    analytics: SessionStoreImpl,
    adLoader: RetryStrategyImpl,
    adCache: InterstitialConfig,
    sessionTracker: AdNetworkController,
    networkConfig: InterstitialDalvaVelFactoryImpl,
    adRequestFactory: InterstitialControllerImpl,
    bannerController: InterstitialEventReporter,
    placement: AdPlacementImpl,
    frequencyCap: AdStateController,
    clock: Clock,
    remoteConfig: AvailabilityProvider,
    userProfile: ActivityProvider,
    storage: DefaultNetworkClient,
    sessionCounter: SettingsStore,
    consentManager: ConsentManagerImpl,
    mediationFactory: CapPolicyImpl,
    waterfall: CapControllerImpl,
    impressionStore: ControllerCallbacksImpl,
){
    /**
     * Assigning to interface types hides the implementation classes from users of this holder.
     */
    val adConfig: AdToggle = adConfig
    val analytics: SessionStore = analytics
    /**
     * RetryStrategyImpl is an import alias of ListRetryStrategy, so adLoader is a
     * ListRetryStrategy exposed as RetryStrategy.
     */
    val adLoader: RetryStrategy = adLoader
    /**
     * adCache, sessionTracker, frequencyCap, clock, remoteConfig, userProfile and storage keep
     * their constructor type with no narrowing.
     */
    val adCache: InterstitialConfig = adCache
    val sessionTracker: AdNetworkController = sessionTracker
    val networkConfig: InterstitialDalvaVelFactory = networkConfig
    val adRequestFactory: InterstitialController = adRequestFactory
    /**
     * bannerController is an InterstitialEventReporter seen only as an InterstitialEventTracker.
     */
    val bannerController: InterstitialEventTracker = bannerController
    val placement: AdPlacement = placement
    val frequencyCap: AdStateController = frequencyCap
    /**
     * clock and sessionCounter have no alias below; every other property has exactly one.
     */
    val clock: Clock = clock
    val remoteConfig: AvailabilityProvider = remoteConfig
    val userProfile: ActivityProvider = userProfile
    val storage: DefaultNetworkClient = storage
    /**
     * The settings store is exposed here only as AdCounter, so this assignment requires
     * SettingsStore to be an AdCounter.
     */
    val sessionCounter: AdCounter = sessionCounter
    val consentManager: ConsentManager = consentManager
    val mediationFactory: CapPolicy = mediationFactory
    val waterfall: CapController = waterfall
    /**
     * impressionStore is a ControllerCallbacksImpl seen only through ControllerCallbacks.
     */
    val impressionStore: ControllerCallbacks = impressionStore

    /**
     * The interstitial controller's names for the properties above, in the same order.
     */
    val settings: AdToggle get() = adConfig
    /**
     * Each alias is a getter returning the backing val, so it always gives the same instance as
     * its primary property.
     */
    val appInfo: SessionStore get() = analytics
    val cacheStore: RetryStrategy get() = adLoader
    val config: InterstitialConfig get() = adCache
    val mediator: AdNetworkController get() = sessionTracker
    val dalvaVel: InterstitialDalvaVelFactory get() = networkConfig
    val cache: InterstitialController get() = adRequestFactory
    val tracker: InterstitialEventTracker get() = bannerController
    val lastShowTracker: AdPlacement get() = placement
    val stateListener: AdStateController get() = frequencyCap
    val lifecycle: AvailabilityProvider get() = remoteConfig
    val activityTracker: ActivityProvider get() = userProfile
    val networkMonitor: DefaultNetworkClient get() = storage
    val rateLimiter: ConsentManager get() = consentManager
    val jalteVoPolicy: CapPolicy get() = mediationFactory
    val showDelayPolicy: CapController get() = waterfall
    val interDelayTimer: ControllerCallbacks get() = impressionStore
}
