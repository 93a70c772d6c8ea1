/*
 * Holds the rewarded-ad and app service graph in one place: it takes concrete implementations as
 * constructor arguments and republishes most of them through their interface types, so consumers
 * depend only on AdToggle, SessionStore, RetryStrategy, RewardedDalvaVelFactory, RewardedFactory,
 * RewardedEvents, AppServices and StateAccess. The other collaborators, such as the controllers,
 * config, network client, clock and providers, are exposed as given. It does no wiring of its own
 * beyond storing references.
 */
package app.di2

import activity.lifecycle.ActivityProvider
import ads.controller.AdController2
import ads.controller2.AdStateController
import ads.controller2.StateAccess
import ads.state.StateAccessImpl
import app.ads.rewarded.RewardedEventTracker
import app.ads.rewarded.RewardedEvents
import app.ads.rewarded3.DelegatingRewardedFactory
import app.ads.rewarded3.RewardedFactory
import app.session2.SessionStore
import app.session2.SessionStoreImpl
import app.gzip.DefaultNetworkClient
import app.retry.AdToggle
import app.retry.AdToggleImpl
import app.retry.ListRetryStrategy
import app.retry.RetryStrategy
import app.rewarded.RewardedConfig
import app.services.AppServices
import app.services.AppServicesImpl
import lanvitec.availability.AvailabilityProvider
import rewarded.dalvavel.RewardedDalvaVelAdapter
import rewarded.dalvavel.RewardedDalvaVelFactory
import util.holder.Clock

internal class ServiceContainer(
    adToggle: AdToggleImpl,
    sessionStore: SessionStoreImpl,
    retryStrategy: ListRetryStrategy,
    public val rewardedConfig: RewardedConfig,
    public val adController: AdController2,
    rewardedDalvaVelFactory: RewardedDalvaVelAdapter,
    rewardedFactory: DelegatingRewardedFactory,
    rewardedEvents: RewardedEventTracker,
    public val adStateController: AdStateController,
    public val networkClient: DefaultNetworkClient,
    public val clock: Clock,
    public val activityProvider: ActivityProvider,
    public val availabilityProvider: AvailabilityProvider,
    appServices: AppServicesImpl,
    stateAccess: StateAccessImpl,
) {
    /**
     * Each property below narrows its constructor argument to an interface type; the stored object
     * is the same instance that was passed in.
     */
    public val adToggle: AdToggle = adToggle
    public val sessionStore: SessionStore = sessionStore
    public val retryStrategy: RetryStrategy = retryStrategy
    public val rewardedDalvaVelFactory: RewardedDalvaVelFactory = rewardedDalvaVelFactory
    public val rewardedFactory: RewardedFactory = rewardedFactory
    public val rewardedEvents: RewardedEvents = rewardedEvents
    public val appServices: AppServices = appServices
    public val stateAccess: StateAccess = stateAccess
}
