package ads.controller2

import activity.lifecycle.ActivityProvider
import app.ads.rewarded.RewardedEvents
import app.ads.rewarded3.RewardedFactory
import app.di2.ServiceContainer
import app.gzip.DefaultNetworkClient
import app.retry.AdToggle
import app.retry.RetryStrategy
import app.rewarded.RewardedConfig
import app.services.AppServices
import app.session2.SessionStore
import lanvitec.availability.AvailabilityProvider
import rewarded.dalvavel.RewardedDalvaVelFactory

/*
 * The names RewardedAdControllerImpl reads its dependencies from the container by. Each is the
 * container's property of that role, named in the comment.
 */

/** adToggle: the game's and the config's enabled flags. */
internal val ServiceContainer.settings: AdToggle
    get() = adToggle

/** sessionStore: the impression id of the current load. */
internal val ServiceContainer.placements: SessionStore
    get() = sessionStore

/** retryStrategy: the delays between failed loads. */
internal val ServiceContainer.bannerLoader: RetryStrategy
    get() = retryStrategy

/** rewardedDalvaVelFactory: the post-bid auctions. */
internal val ServiceContainer.logger: RewardedDalvaVelFactory
    get() = rewardedDalvaVelFactory

/** rewardedFactory: the cross-promo rewarded ads. */
internal val ServiceContainer.networkInfo: RewardedFactory
    get() = rewardedFactory

/** rewardedEvents: the rewarded analytics events. */
internal val ServiceContainer.adStore: RewardedEvents
    get() = rewardedEvents

/** adStateController: the state codes the game is told. */
internal val ServiceContainer.sessionTracker: AdStateController
    get() = adStateController

/** networkClient: connectivity. */
internal val ServiceContainer.priceFloor: DefaultNetworkClient
    get() = networkClient

/** availabilityProvider: whether the app is up to load ads. */
internal val ServiceContainer.rewardTracker: AvailabilityProvider
    get() = availabilityProvider

/** activityProvider: the activity ads show in. */
internal val ServiceContainer.bidder: ActivityProvider
    get() = activityProvider

/** appServices: the thread count a load checks against its limit. */
internal val ServiceContainer.consent: AppServices
    get() = appServices

/** stateAccess: the rewarded impression count. */
internal val ServiceContainer.appState: StateAccess
    get() = stateAccess

/** rewardedConfig: the rewarded config. */
internal val ServiceContainer.analytics: RewardedConfig
    get() = rewardedConfig
