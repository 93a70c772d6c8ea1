/*
 * Wraps the AppLovin SDK for MAX mediation and forwards impressions to an AdEventListener.
 * Construction applies the config, which rewrites the enabled-network sets in AdNetworkRegistry.
 * initNetwork later obtains the SDK instance, pushes settings and starts the SDK. Until then sdk
 * is null, so settings and the debugger do nothing and the country code is empty.
 */
package adapter.max

import ads.banner2.BannerTypeEventEnricher
import ads.impression2.AdEventListener
import ads.wrapper.BaseAdNetworkWrapper
import app.ads.max.MaxConfig
import app.ads3.AdUnitType
import app.env.AppDependencies
import com.applovin.sdk.AppLovinSdk
import com.lorrafen.ads.AdNetwork

internal class AppLovinAdapterImpl(
    initialConfig: MaxConfig,
    tracker: AdEventListener,
    dependencies: AppDependencies
) : BaseAdNetworkWrapper<MaxConfig>(AdNetwork.APPLOVIN, initialConfig, dependencies),
    AppLovinAdapter {

    private var sdk: AppLovinSdk? = null

    private val tracker: AdEventListener = tracker

    /**
     * Opens MAX's mediation debugger, once the SDK is initialised.
     */
    fun showMediationDebugger() {
        sdk?.showMediationDebugger()
    }

    /**
     * Returns an empty string, not null, before initialisation or when the SDK configuration has
     * no code.
     */
    override val countryCode: String
        get() = sdk
            ?.configuration
            ?.countryCode
            .orEmpty()

    init {
        // Runs while sdk is still null, so only the registry sets and the base config change here;
        // applySettings has no effect until initNetwork calls it again.
        applyConfig(initialConfig)
    }

    override fun clearAds() {
        // Only reports a banner request to the tracker; nothing in this method removes loaded ads.
        tracker.onBannerRequest()
    }

    override fun showAd(
        impression: MaxImpression,
        enricher: BannerTypeEventEnricher?
    ) {
        // Formats other than the three listed get no impression event but still reach the revenue
        // call below.
        when (impression.format) {
            AdUnitType.BANNER -> {
                tracker.onBannerImpression(
                    impression,
                    enricher
                )
            }
            AdUnitType.INTERSTITIAL -> {
                tracker.onInterstitialImpression(
                    impression
                )
            }
            AdUnitType.REWARDED -> {
                tracker.onRewardedImpression(
                    impression
                )
            }
            else -> { /* do nothing */
            }
        }

        tracker.onAdRevenue(impression)
    }

    override fun initNetwork(
        errorAction: InitErrorAction,
        successAction: InitSuccessAction
    ) {
        // The mediation provider is set on the instance before settings are applied and before
        // initializeSdk runs.
        sdk = AppLovinSdk.getInstance(context)
            .apply {
                mediationProvider = "max"
            }
        applySettings()

        // The completion callback ignores the configuration it receives and always calls
        // successAction; errorAction is never used.
        AppLovinSdk.initializeSdk(
            context,
            { successAction() }
        )
    }

    fun applySettings() {
        sdk
            ?.settings
            ?.let { settings ->
                settings.setCreativeDebuggerEnabled(config.isCreativeDebuggerEnabled)
                // Each entry in sdkExtraParams is written onto the SDK settings on every call.
                config.sdkExtraParams
                    .forEach { (key, value) ->
                        settings.setExtraParameter(key, value)
                    }
            }
    }

    override fun applyConfig(config: MaxConfig) {
        // The config lists the disabled networks of each format; the registry holds the enabled
        // ones.
        val allNetworks = AdNetwork.values().toSet()
        // With FACEBOOK alone in bannerDisabledNetworks, bannerNetworks becomes every AdNetwork
        // value except FACEBOOK; the other two sets come from their own lists.
        AdNetworkRegistry.run {
            bannerNetworks = allNetworks - config.bannerDisabledNetworks
            interstitialNetworks = allNetworks - config.interDisabledNetworks
            rewardedNetworks = allNetworks - config.rewardedDisabledNetworks
        }

        applySettings()

        super.applyConfig(config)
    }

    companion object {
        val defaultValue = 0
    }
}
