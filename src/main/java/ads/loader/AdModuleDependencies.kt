/*
 * Bundles the collaborators of the ad loader into one holder that is fixed at construction. It
 * includes both request factories, so a consumer can get them along with the shared services they
 * are built from.
 */
package ads.loader

import activity.lifecycle.ActivityProvider
import ads.banner.BannerManager
import ads.banner2.BannerHeightCalculator
import app.gzip.DefaultNetworkClient
import app.retry.AdToggleImpl
import app.retry.ListRetryStrategy
import banner2.BannerEventTracker
import banner3.BannerConfig
import config.ConfigSource
import lanvitec.availability.AvailabilityProvider
import dalvavel.BannerDalvaVelManager
import session.SessionManager

/**
 * The property names do not follow the types. For example, clock holds a DefaultNetworkClient, and
 * bannerSettings and interstitialSettings share one type.
 */
internal class AdModuleDependencies(
    val analyticsTracker: AvailabilityProvider,
    val adRequestBuilder: BannerConfig,
    val bidderRegistry: ActivityProvider,
    val biddingClient: SessionManager,
    val clock: DefaultNetworkClient,
    val impressionTracker: BannerManager,
    val bannerSettings: BannerDalvaVelManager,
    val interstitialSettings: BannerDalvaVelManager,
    val frequencyCap: BannerEventTracker,
    val consentSource: ListRetryStrategy,
    val privacySource: AdToggleImpl,
    val configSource: ConfigSource,
    val retryPolicy: BannerHeightCalculator,
    val bannerFactory: BannerRequestFactory,
    val interstitialFactory: InterstitialRequestFactory,
)
