/*
 * Pushes each new AdsConfig into the live components. Network, testing and analytics configs are
 * forwarded unconditionally. Each ad format compares its section with the one it holds and only
 * updates when the section differs. For the banner, that update can stop, rebuild and restart the
 * running mediator when the ad network changes. Within each format the old config is read before
 * it is overwritten.
 */
package app.ads.wiring

import admob.AdMobAdapter
import adapter.admob.AdMobAdapterImpl
import app.ads2.AdsConfig
import ads.amazon.AmazonAdNetwork
import amazon.AmazonAdapter
import adapter.max.AppLovinAdapter
import adapter.max.AppLovinAdapterImpl
import bannermediator.MediatorConfigUpdate
import bidmachine.BidMachineAdapter
import app.ads.bidmachine.BidMachineContract as BidMachineNetwork
import ads.GamSdkInitializer
import googleadmanager.GoogleAdManagerAdapter
import inmobi.InMobiAdapter
import inmobi.InMobiNetwork
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import ads.ironsource3.IronSourceConfig as IronSourceAdapter
import ads.ironsource3.IronSourceNetwork
import ads.pubnative.PubnativeAdapter
import pubnative.PubnativeNetwork
import unity.UnityAdapter
import app.threads.ThreadUtils

/**
 * Applies a config update to the ads components.
 *
 * The testing, analytics and network adapter configs are always handed on.
 * Banner, interstitial and rewarded settings are only updated when their
 * section differs from the one currently in use.
 */
internal class InitialConfigApplier(
    val components: AdsComponents,
    appLovinAdapterImpl: AppLovinAdapterImpl,
    adMobAdapterImpl: AdMobAdapterImpl,
    amazonAdNetwork: AmazonAdNetwork,
    bidMachineAdapterImpl: BidMachineAdapter,
    val unityAdapterImpl: UnityAdapter,
    ironSourceAdapterImpl: IronSourceNetwork,
    inMobiNetworkImpl: InMobiNetwork,
    pubnativeAdapterImpl: PubnativeAdapter,
    gamSdkInitializer: GamSdkInitializer,
) : (AdsConfig) -> Unit {

    /**
     * These are the network objects AdsComponents built, held under their interface types; only
     * unityAdapterImpl keeps its concrete type.
     */
    val appLovinAdapterImpl: AppLovinAdapter = appLovinAdapterImpl
    val adMobAdapterImpl: AdMobAdapter = adMobAdapterImpl
    val amazonAdNetwork: AmazonAdapter = amazonAdNetwork
    val bidMachineAdapterImpl: BidMachineNetwork = bidMachineAdapterImpl
    val ironSourceAdapterImpl: IronSourceAdapter = ironSourceAdapterImpl
    val inMobiNetworkImpl: InMobiAdapter = inMobiNetworkImpl
    val pubnativeAdapterImpl: PubnativeNetwork = pubnativeAdapterImpl
    val gamSdkInitializer: GoogleAdManagerAdapter = gamSdkInitializer

    /**
     * Called by the AdsComponents subscription, which observes on the main thread.
     */
    override fun invoke(config: AdsConfig) {
        // Testing settings
        components.bannerSettings.testingConfig = config.testingConfig

        // AppLovin MAX
        appLovinAdapterImpl.updateConfig(config.maxConfig)

        // Banner
        with(components.bannerController) {
            val bannerConfig = config.bannerConfig
            // An identical bannerConfig leaves the whole banner block untouched.
            if (mediationConfig != bannerConfig) {
                // Stored first, so the cycle setConfig calls at the end receive the new config.
                mediationConfig = bannerConfig
                adsConfig.setEnabled(bannerConfig.isEnabled)
                retryBackoff.setTimeouts(bannerConfig.refreshRetry)
                revenueTracker.strategies = bannerConfig.refreshStrategy
                // strategies is assigned before updateStrategy, so the new refreshStrategy is the
                // one applied.
                revenueTracker.updateStrategy()
                val mediatorConfig = bannerConfig.mediatorConfig
                // On the main thread, the mediator is switched inline on the current thread.
                // Otherwise the new config goes to MediatorConfigUpdate, which is run on the main
                // thread.
                if (ThreadUtils.isMainThread()) {
                    // Captured before the overwrite, so the comparisons below are old versus new.
                    // For example, with the same network and old enabled but new disabled, only
                    // stop() runs.
                    val previous = bannerAdapter.mediatorConfig
                    bannerAdapter.mediatorConfig = mediatorConfig
                    bannerAdapter.configHolder.config = mediatorConfig
                    if (previous.adNetwork != mediatorConfig.adNetwork) {
                        bannerAdapter.stop()
                        // createMediator reads bannerAdapter.mediatorConfig, already set to the
                        // new value; a network change restarts the mediator whatever the enabled
                        // flags are.
                        bannerAdapter.mediator = bannerAdapter.createMediator(bannerAdapter.mediatorConfig)
                        bannerAdapter.start()
                    } else if (!previous.isEnabled && mediatorConfig.isEnabled) {
                        bannerAdapter.start()
                    } else if (previous.isEnabled && !mediatorConfig.isEnabled) {
                        bannerAdapter.stop()
                    }
                } else {
                    // Otherwise the mediator update is run on the main thread
                    Completable.fromAction(MediatorConfigUpdate(bannerAdapter, mediatorConfig))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                }
                // These post-bid updates run at once, even when the mediator switch was handed to
                // the main thread.
                activityListener.setDalvaVelConfig(bannerConfig.dalvaVelConfig)
                visibilityListener.setDalvaVelConfig(bannerConfig.dalvaVelConfig)
                primaryCycle.setConfig(mediationConfig)
                precacheCycle.setConfig(mediationConfig)
            }
        }

        // Interstitial
        with(components.interstitialController) {
            val interstitialConfig = config.interstitialConfig
            // Runs on every update, before the equality check, while placementConfig still holds
            // the old delay: an old 30 and new 45 give onDelayChanged(30, 45).
            interDelayTimer.onDelayChanged(placementConfig.delay, interstitialConfig.delay)
            if (placementConfig != interstitialConfig) {
                placementConfig = interstitialConfig
                adSettings.setEnabled(interstitialConfig.isEnabled)
                cacheStore.setTimeouts(interstitialConfig.cacheConfig)
                jalteVoPolicy.setConfig(interstitialConfig.frequencyCappingConfig)
                showDelayPolicy.setDelay(interstitialConfig.userActionDelay)
                val mediatorConfig = interstitialConfig.mediatorConfig
                // Compared against the mediator's current config before it is overwritten below;
                // here the mediator is replaced without the stop/start the banner uses.
                if (mediator.mediatorConfig.adNetwork != mediatorConfig.adNetwork) {
                    mediator.mediator = mediator.createMediator(mediatorConfig)
                }
                mediator.mediatorConfig = mediatorConfig
                mediator.configHolder.config = mediatorConfig
                readinessChecker.setDalvaVelConfig(interstitialConfig.dalvaVelConfig)
                // Only the interstitial format receives a lanviTec config update.
                cacheProvider.setConfig(interstitialConfig.lanviTecConfig)
            }
        }

        // Rewarded
        with(components.rewardedController) {
            val rewardedConfig = config.rewardedConfig
            if (placementConfig != rewardedConfig) {
                placementConfig = rewardedConfig
                settings.setEnabled(rewardedConfig.isEnabled)
                retryPolicy.setTimeouts(rewardedConfig.cacheConfig)
                val mediatorConfig = rewardedConfig.mediatorConfig
                // Same rule as interstitial: the mediator is replaced only on a network change,
                // then its config and holder are updated.
                if (adNetworkManager.mediatorConfig.adNetwork != mediatorConfig.adNetwork) {
                    adNetworkManager.mediator = adNetworkManager.createMediator(mediatorConfig)
                }
                adNetworkManager.mediatorConfig = mediatorConfig
                adNetworkManager.configHolder.config = mediatorConfig
                dalvaVelLoader.setDalvaVelConfig(rewardedConfig.dalvaVelConfig)
            }
        }

        // Analytics
        components.adsAnalyticsController.analyticsConfig = config.analyticsConfig

        // AdMob
        adMobAdapterImpl.updateConfig(config.adMobConfig)

        // Amazon
        amazonAdNetwork.updateConfig(config.amazonConfig)

        // BidMachine
        bidMachineAdapterImpl.updateConfig(config.bidMachineConfig)

        // Unity
        unityAdapterImpl.updateConfig(config.unityConfig)

        // IronSource
        ironSourceAdapterImpl.updateConfig(config.ironSourceConfig)

        // InMobi
        inMobiNetworkImpl.updateConfig(config.inMobiConfig)

        // Pubnative
        pubnativeAdapterImpl.updateConfig(config.pubnativeConfig)

        // Google Ad Manager
        gamSdkInitializer.updateConfig(config.googleAdManagerConfig)
    }

}
