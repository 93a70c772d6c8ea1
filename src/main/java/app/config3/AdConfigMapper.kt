package app.config3

import ads.admanager.GoogleAdManagerConfigImpl
import ads.admanager3.DalvaVelConfigImpl as AdManagerDalvaVelConfigImpl
import ads.bidmachine.BidMachineBannerAd
import ads.bidmachine.BidMachineInterstitialAd
import ads.bidmachine.BidMachineRewardedAd
import ads.config2.BannerMediatorConfigImpl
import ads.config2.MediatorConfigImpl
import ads.config3.AdNetworkConfig
import ads.config4.AdsConfigDto
import ads.config4.NumericAdConfig
import ads.config5.BannerConfig as BannerDalvaVelMapper
import ads.config5.InterstitialConfig as InterstitialDalvaVelMapper
import ads.config5.RewardedConfig as RewardedDalvaVelMapper
import ads.format.BannerFormat
import ads.format.InterstitialFormat
import ads.format.RewardedFormat
import ads.interstitial2.InterstitialConfigImpl
import ads.interstitial2.InterstitialGameDataConfigImpl
import ads.interstitial2.InterstitialLanviTecConfigImpl
import ads.ironsource.IronSourceConfigImpl
import ads.pricing.PriceProviders as IronSourcePrices
import ads.pricing2.PriceMapperHolder
import ads.pricing3.AdBidders
import adapter.max.AmazonMaxAdapterConfig
import amazon.AmazonConfigImpl
import app.ads.bidmachine2.BidMachineConfigImpl
import app.ads.dalvavel.AdMobDalvaVelBannerNativeConfigImpl
import app.ads.dalvavel.AdMobDalvaVelConfigImpl
import app.ads.filter.BannerFilter
import app.ads.filter.InterstitialFilter
import app.ads.filter.RewardedFilter
import app.ads.max.MaxBannerMediatorConfigImpl
import app.ads.max.MaxConfigImpl
import app.ads.max.MaxMediatorConfigImpl
import app.ads2.AdsConfig
import app.ads2.AdsConfigImpl
import app.ads3.AdUnitType
import app.analytics2.AnalyticsConfigImpl
import app.config.admob.AdMobConfigImpl
import app.config.dalvavel.BannerDalvaVelConfigImpl
import app.config3.DalvaVelUtils.toAdNetworks
import app.floor.FloorFactory
import app.pricing.PriceProviders as InMobiPrices
import app.rewarded.RewardedConfigImpl
import app.util.scaleDown
import banner3.BannerConfigImpl
import banner3.BannerRefreshRateImpl
import com.lorrafen.ads.AdNetwork
import config3.InMobiConfigImpl
import mediation.MediatorFilter
import pubnative.PubnativeConfigImpl
import testing2.TestingConfigImpl
import unity.config.UnityConfigImpl
import java.util.SortedMap
import java.util.TreeMap
import java.util.concurrent.TimeUnit

/**
 * Maps the remote "ads" config to [AdsConfig]: the ad networks first, then the banner,
 * interstitial and rewarded configs, whose post-bid parts take only the networks that can serve
 * them. A null dto (no config received) gives the default config.
 */
class AdConfigMapper {

    private companion object {
        /**
         * The load retry delays (ms) of a format whose config names none: a retry strategy needs
         * at least one delay, and the last one repeats.
         */
        val DEFAULT_RETRY_STRATEGY_MILLIS = listOf(1_000L, 5_000L, 10_000L, 30_000L, 60_000L)

        /**
         * The banner refresh of a config that names none: the banner controller needs at least one
         * step. A banner stays 30 s; the next one starts loading 20 s after a show.
         */
        val DEFAULT_REFRESH_STRATEGY = listOf(
            BannerRefreshRateImpl(
                defaultTimeShowMillis = 30_000L,
                timeShowMillisByNetwork = emptyMap(),
                precacheTimeLoadMillis = 20_000L,
                switchBarrier = 0,
            )
        )
    }

    fun toAdConfig(config: AdsConfigDto?): AdsConfig {
        val networks = config?.networksConfig

        val maxMediator = networks?.maxConfig?.mediatorConfig
        val maxConfig = MaxConfigImpl(
            isEnabled = networks?.maxConfig != null,
            bannerMediatorConfig = MaxBannerMediatorConfigImpl(
                isEnabled = !maxMediator?.bannerAdUnitId.isNullOrEmpty(),
                adUnitId = maxMediator?.bannerAdUnitId.orEmpty(),
                adUnitIdSwitchEnabled = !maxMediator?.bannerAdUnitIdSecond.isNullOrEmpty(),
                adUnitIdSecond = maxMediator?.bannerAdUnitIdSecond.orEmpty(),
                adUnitIdSwitchImpressionsCount = maxMediator?.bannerAdUnitSwitchImpressionsCount ?: 0,
                adUnitIdSwitchBackTimeoutSeconds = maxMediator?.bannerAdUnitSwitchBackTimeoutSeconds ?: 0L,
                extraParams = maxMediator?.bannerExtraParams.orEmpty(),
            ),
            interMediatorConfig = MaxMediatorConfigImpl(
                isEnabled = !maxMediator?.interAdUnitId.isNullOrEmpty(),
                adUnitId = maxMediator?.interAdUnitId.orEmpty(),
                extraParams = maxMediator?.interExtraParams.orEmpty(),
            ),
            rewardedMediatorConfig = MaxMediatorConfigImpl(
                isEnabled = !maxMediator?.rewardedAdUnitId.isNullOrEmpty(),
                adUnitId = maxMediator?.rewardedAdUnitId.orEmpty(),
                extraParams = maxMediator?.rewardedExtraParams.orEmpty(),
            ),
            sdkExtraParams = maxMediator?.sdkExtraParams.orEmpty(),
            bannerDisabledNetworks = maxMediator?.bannerDisabledNetworks.toAdNetworks(),
            interDisabledNetworks = maxMediator?.interDisabledNetworks.toAdNetworks(),
            rewardedDisabledNetworks = maxMediator?.rewardedDisabledNetworks.toAdNetworks(),
            isCreativeDebuggerEnabled = DalvaVelUtils.toBooleanOrDefault(false, networks?.maxConfig?.isCreativeDebuggerEnabled),
        )

        val amazon = networks?.amazonConfig
        val amazonConfig = AmazonConfigImpl(
            isEnabled = !amazon?.appKey.isNullOrEmpty(),
            appKey = amazon?.appKey.orEmpty(),
            mediatorNetwork = AdNetwork.APPLOVIN_MAX,
            maxBannerConfig = BannerFormat().buildAd(config),
            maxInterstitialConfig = InterstitialFormat().buildAd(config),
            maxRewardedConfig = RewardedFormat().buildAd(config),
            customMaxAdapterConfig = AmazonMaxAdapterConfig(
                appKey = amazon?.appKey,
                bannerSlotUuid = amazon?.maxConfig?.bannerSlotUuid,
                interSlotUuid = amazon?.maxConfig?.interstitialSlotUuid,
                interVideoSlotUuid = amazon?.maxConfig?.interstitialVideoSlotUuid,
                rewardedSlotUuid = amazon?.maxConfig?.rewardedSlotUuid,
                enabled = DalvaVelUtils.toBooleanOrDefault(false, amazon?.maxConfig?.customAdapter),
            ),
        )

        val adMob = networks?.adMobConfig?.dalvaVelConfig
        val adMobConfig = AdMobConfigImpl(
            isEnabled = networks?.adMobConfig != null,
            dalvaVelBannerConfig = adMobDalvaVel(config, adMob, adMob?.bannerAdUnitIds, AdUnitType.BANNER, AdNetwork.ADMOB),
            dalvaVelNativeBannerConfig = adMobNativeDalvaVel(config, adMob),
            dalvaVelInterstitialConfig = adMobDalvaVel(config, adMob, adMob?.interstitialAdUnitIds, AdUnitType.INTERSTITIAL, AdNetwork.ADMOB),
            dalvaVelRewardedConfig = adMobDalvaVel(config, adMob, adMob?.rewardedAdUnitIds, AdUnitType.REWARDED, AdNetwork.ADMOB),
        )

        val bidMachineConfig = BidMachineConfigImpl(
            isEnabled = networks?.bidMachineConfig != null,
            dalvaVelBannerConfig = BidMachineBannerAd().buildDalvaVelConfig(config),
            dalvaVelInterstitialConfig = BidMachineInterstitialAd().buildDalvaVelConfig(config),
            dalvaVelRewardedConfig = BidMachineRewardedAd().buildDalvaVelConfig(config),
        )

        val unityBidders = AdBidders()
        val unityConfig = UnityConfigImpl(
            isEnabled = !networks?.unityConfig?.gameId.isNullOrEmpty(),
            gameId = networks?.unityConfig?.gameId.orEmpty(),
            interstitialDalvaVelConfig = unityBidders.interstitialBidder.createBidResult(config),
            dalvaVelConfig = unityBidders.rewardedBidder.createBidResult(config),
        )

        val ironSourcePrices = IronSourcePrices()
        val ironSourceConfig = IronSourceConfigImpl(
            isEnabled = !networks?.ironSourceConfig?.appKey.isNullOrEmpty(),
            appKey = networks?.ironSourceConfig?.appKey.orEmpty(),
            dalvaVelInterstitialConfig = ironSourcePrices.interstitialProvider.get(config),
            dalvaVelRewardedConfig = ironSourcePrices.rewardedProvider.get(config),
        )

        val inMobiPrices = InMobiPrices()
        val inMobiConfig = InMobiConfigImpl(
            isEnabled = !networks?.inMobiConfig?.id.isNullOrEmpty(),
            id = networks?.inMobiConfig?.id.orEmpty(),
            dalvaVelBannerConfig = inMobiPrices.banner.resolvePrices(config),
            dalvaVelInterstitialConfig = inMobiPrices.interstitial.resolvePrices(config),
            dalvaVelRewardedConfig = inMobiPrices.rewarded.resolvePrices(config),
        )

        val pubnativePrices = PriceMapperHolder()
        val pubnativeConfig = PubnativeConfigImpl(
            isEnabled = !networks?.pubnativeConfig?.appToken.isNullOrEmpty(),
            appToken = networks?.pubnativeConfig?.appToken.orEmpty(),
            dalvaVelBannerConfig = pubnativePrices.bannerPriceMapper.buildBuckets(config),
            dalvaVelInterstitialConfig = pubnativePrices.interstitialPriceMapper.buildBuckets(config),
        )

        val gam = networks?.googleAdManagerConfig?.dalvaVelConfig
        val googleAdManagerConfig = GoogleAdManagerConfigImpl(
            isEnabled = networks?.googleAdManagerConfig != null,
            dalvaVelBannerConfig = adManagerDalvaVel(config, gam, gam?.bannerAdUnitIds, AdUnitType.BANNER),
            dalvaVelInterstitialConfig = adManagerDalvaVel(config, gam, gam?.interstitialAdUnitIds, AdUnitType.INTERSTITIAL),
            dalvaVelRewardedConfig = adManagerDalvaVel(config, gam, gam?.rewardedAdUnitIds, AdUnitType.REWARDED),
        )

        // The post-bid networks a format lists count only when their config can serve it. AdMob's
        // config serves the native banner too, which the banner lists as "admob_native".
        val existingNetworks: Map<String, AdNetworkConfig> = listOf(
            adMobConfig, bidMachineConfig, unityConfig, ironSourceConfig, inMobiConfig, pubnativeConfig,
            googleAdManagerConfig,
        ).associateBy { it.adNetwork.value } + (AdNetwork.ADMOB_NATIVE.value to adMobConfig)
        // The mediator network of every format is the one the MAX config serves.
        val mediatorNetworks: Map<String, AdNetworkConfig> = mapOf(maxConfig.adNetwork.value to maxConfig)

        val banner = config?.bannerConfig
        val bannerDalvaVelMapper = BannerDalvaVelMapper()
        val bannerDalvaVel = bannerDalvaVelMapper.createSnapshot(config, existingNetworks)
        val bannerConfig = BannerConfigImpl(
            isEnabled = DalvaVelUtils.toBooleanOrDefault(false, banner?.isEnabled),
            placements = banner?.placements.orEmpty(),
            shouldWaitDalvaVel = DalvaVelUtils.toBooleanOrDefault(false, banner?.shouldWaitDalvaVel),
            retryStrategy = banner?.retryStrategy?.takeIf { it.isNotEmpty() } ?: DEFAULT_RETRY_STRATEGY_MILLIS,
            refreshStrategy = banner?.refreshStrategy.orEmpty().map { rate ->
                BannerRefreshRateImpl(
                    defaultTimeShowMillis = TimeUnit.SECONDS.toMillis(rate.defaultTimeShowSeconds ?: 0L),
                    timeShowMillisByNetwork = rate.timeShowByNetworkSeconds.orEmpty()
                        .mapKeys { AdNetwork.fromValue(it.key) }
                        .mapValues { TimeUnit.SECONDS.toMillis(it.value) },
                    precacheTimeLoadMillis = TimeUnit.SECONDS.toMillis(rate.preCacheTimeSeconds ?: 0L),
                    switchBarrier = rate.switchBarrier ?: 0,
                )
            }.ifEmpty { DEFAULT_REFRESH_STRATEGY },
            mediatorConfig = BannerMediatorConfigImpl(
                isEnabled = mediatorEnabled(BannerFilter(), config, banner?.mediatorConfig?.network, mediatorNetworks),
                adNetwork = AdNetwork.fromValue(banner?.mediatorConfig?.network.orEmpty()),
                timeoutMillis = banner?.mediatorConfig?.timeout ?: 0L,
                timeoutEnabled = banner?.mediatorConfig?.timeout != null,
                isAdaptive = DalvaVelUtils.toBooleanOrDefault(false, banner?.mediatorConfig?.adaptive),
            ),
            dalvaVelConfig = BannerDalvaVelConfigImpl(
                isEnabled = bannerDalvaVel.isEnabled,
                auctionTimeoutMillis = bannerDalvaVel.auctionTimeoutMillis,
                minPrice = bannerDalvaVel.minPrice,
                priceFloorStep = bannerDalvaVel.priceFloorStep,
                poundConfig = bannerDalvaVel.poundConfig,
                isAdaptive = DalvaVelUtils.toBooleanOrDefault(false, banner?.dalvaVelConfig?.adaptive),
                precacheEnabled = banner?.dalvaVelConfig?.precacheTimeSeconds != null,
                precacheTimeMillis = TimeUnit.SECONDS.toMillis(banner?.dalvaVelConfig?.precacheTimeSeconds?.toLong() ?: 0L),
                precachePriceMultiplier = banner?.dalvaVelConfig?.precachePriceMultiplier ?: 1.0,
            ),
            threadCountLimit = banner?.threadCountLimit,
            autoReuse = DalvaVelUtils.toBooleanOrDefault(false, banner?.autoReuse),
        )

        val inter = config?.interstitialConfig
        val interstitialConfig = InterstitialConfigImpl(
            isEnabled = DalvaVelUtils.toBooleanOrDefault(false, inter?.isEnabled),
            showWithoutConnection = DalvaVelUtils.toBooleanOrDefault(false, inter?.shouldShowWithoutConnection),
            retryStrategy = ArrayList(inter?.retryStrategy?.takeIf { it.isNotEmpty() } ?: DEFAULT_RETRY_STRATEGY_MILLIS),
            placements = inter?.placements.orEmpty(),
            delay = inter?.interDelaySeconds ?: 0L,
            shouldWaitDalvaVel = DalvaVelUtils.toBooleanOrDefault(false, inter?.shouldWaitDalvaVel),
            gameDataConfig = InterstitialGameDataConfigImpl(
                // Without a level attempt in the config no attempt is capped.
                jalteVo = inter?.gameDataConfig?.jalteVo ?: Int.MAX_VALUE,
                firstPlacements = inter?.gameDataConfig?.firstPlacements.orEmpty(),
            ),
            lanviTecConfig = InterstitialLanviTecConfigImpl(
                isEnabled = inter?.lanviTecConfig != null,
                placements = inter?.lanviTecConfig?.placements.orEmpty(),
                impressionCount = inter?.lanviTecConfig?.impressionCount ?: 0,
                sessionCount = inter?.lanviTecConfig?.sessionCount ?: 0,
                userCap = inter?.lanviTecConfig?.userCap ?: 0,
            ),
            userActionDelay = inter?.userActionDelay ?: 0,
            mediatorConfig = MediatorConfigImpl(
                isEnabled = mediatorEnabled(InterstitialFilter(), config, inter?.mediatorConfig?.network, mediatorNetworks),
                adNetwork = AdNetwork.fromValue(inter?.mediatorConfig?.network.orEmpty()),
                timeoutMillis = InterstitialFilter().getTimeout(config) ?: 0L,
                timeoutEnabled = InterstitialFilter().getTimeout(config) != null,
            ),
            dalvaVelConfig = InterstitialDalvaVelMapper().createSnapshot(config, existingNetworks),
            threadCountLimit = inter?.threadCountLimit,
        )

        val rewarded = config?.rewardedConfig
        val rewardedConfig = RewardedConfigImpl(
            isEnabled = DalvaVelUtils.toBooleanOrDefault(false, rewarded?.isEnabled),
            showWithoutConnection = DalvaVelUtils.toBooleanOrDefault(false, rewarded?.shouldShowWithoutConnection),
            retryStrategy = rewarded?.retryStrategy?.takeIf { it.isNotEmpty() } ?: DEFAULT_RETRY_STRATEGY_MILLIS,
            placements = rewarded?.placements.orEmpty(),
            shouldWaitDalvaVel = DalvaVelUtils.toBooleanOrDefault(false, rewarded?.shouldWaitDalvaVel),
            mediatorConfig = MediatorConfigImpl(
                isEnabled = mediatorEnabled(RewardedFilter(), config, rewarded?.mediatorConfig?.network, mediatorNetworks),
                adNetwork = AdNetwork.fromValue(rewarded?.mediatorConfig?.network.orEmpty()),
                timeoutMillis = RewardedFilter().getTimeout(config) ?: 0L,
                timeoutEnabled = RewardedFilter().getTimeout(config) != null,
            ),
            dalvaVelConfig = RewardedDalvaVelMapper().createSnapshot(config, existingNetworks),
            threadCountLimit = rewarded?.threadCountLimit,
        )

        return AdsConfigImpl(
            isEnabled = DalvaVelUtils.toBooleanOrDefault(false, config?.isEnabled),
            mediatorNetwork = AdNetwork.APPLOVIN_MAX,
            maxConfig = maxConfig,
            adMobConfig = adMobConfig,
            amazonConfig = amazonConfig,
            bidMachineConfig = bidMachineConfig,
            unityConfig = unityConfig,
            ironSourceConfig = ironSourceConfig,
            inMobiConfig = inMobiConfig,
            pubnativeConfig = pubnativeConfig,
            googleAdManagerConfig = googleAdManagerConfig,
            bannerConfig = bannerConfig,
            interstitialConfig = interstitialConfig,
            rewardedConfig = rewardedConfig,
            analyticsConfig = AnalyticsConfigImpl(config?.analyticsConfig?.adsValueNImpressionCount ?: 0),
            testingConfig = TestingConfigImpl(config?.testingConfig?.isEnabled?.let { it == 1 }),
        )
    }

    /**
     * A format's mediator runs when its config allows it and the network it names can serve the
     * format through the mediator.
     */
    private fun mediatorEnabled(
        filter: MediatorFilter,
        config: AdsConfigDto?,
        network: String?,
        mediatorNetworks: Map<String, AdNetworkConfig>,
    ): Boolean {
        val networkConfig = mediatorNetworks[network] ?: return false
        return filter.isEnabled(config, networkConfig)
    }

    private fun adMobDalvaVel(
        config: AdsConfigDto?,
        numeric: NumericAdConfig?,
        adUnitIds: SortedMap<Double, String>?,
        adType: AdUnitType,
        network: AdNetwork,
    ): AdMobDalvaVelConfigImpl {
        val ids = scaledDown(adUnitIds)
        return AdMobDalvaVelConfigImpl(
            isEnabled = DalvaVelUtils.isAdNetworkEnabled(config, adType, network) && ids.isNotEmpty(),
            adUnitIds = ids,
            auctionConfig = FloorFactory.create(config, numeric, adType),
        )
    }

    private fun adMobNativeDalvaVel(
        config: AdsConfigDto?,
        adMob: ads.config4.NetworksConfigDto.AdMobConfigDto.DalvaVelConfigDto?,
    ): AdMobDalvaVelBannerNativeConfigImpl {
        val ids = scaledDown(adMob?.bannerNativeAdUnitIds)
        return AdMobDalvaVelBannerNativeConfigImpl(
            adUnitIds = ids,
            isEnabled = DalvaVelUtils.isAdNetworkEnabled(config, AdUnitType.BANNER, AdNetwork.ADMOB_NATIVE) && ids.isNotEmpty(),
            auctionConfig = FloorFactory.create(config, adMob, AdUnitType.BANNER),
            template = adMob?.bannerNativeTemplate?.toIntOrNull() ?: 0,
            isSmart = DalvaVelUtils.toBooleanOrDefault(false, adMob?.bannerNativeSmart),
        )
    }

    private fun adManagerDalvaVel(
        config: AdsConfigDto?,
        numeric: NumericAdConfig?,
        adUnitIds: SortedMap<Double, String>?,
        adType: AdUnitType,
    ): AdManagerDalvaVelConfigImpl {
        val ids = scaledDown(adUnitIds)
        return AdManagerDalvaVelConfigImpl(
            auctionConfig = FloorFactory.create(config, numeric, adType),
            adUnitIds = ids,
            isEnabled = DalvaVelUtils.isAdNetworkEnabled(config, adType, AdNetwork.GOOGLE_AD_MANAGER) && ids.isNotEmpty(),
        )
    }

    /**
     * Prices come in micros; ascending iteration lets the higher price win a shared scaled key.
     */
    private fun scaledDown(adUnitIds: Map<Double, String>?): TreeMap<Double, String> {
        val ids = TreeMap<Double, String>()
        adUnitIds?.forEach { (price, id) -> ids[price.scaleDown()] = id }
        return ids
    }
}
