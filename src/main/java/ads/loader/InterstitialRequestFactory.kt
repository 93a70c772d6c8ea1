/*
 * Creates interstitial request cycles as PrecacheBannerController instances. The factory holds its
 * fixed collaborators and takes per-request inputs through createRequest. Unlike the banner
 * factory, it holds no BannerManager and accepts BannerEventCallback callbacks.
 */
package ads.loader

import ads.banner2.BannerHeightCalculator
import app.banner3.BannerCycle
import app.banner3.BannerEventCallback
import app.banner3.PrecacheBannerController
import app.session2.SessionStore
import app.settings2.SettingsStore
import banner2.BannerEventTracker
import banner3.BannerConfig
import events.EventStream
import dalvavel.BannerDalvaVelManager
import util.holder.Clock

internal class InterstitialRequestFactory(
    private val serviceLocator: Clock,
    private val scheduler: SettingsStore,
    private val adRequestBuilder: BannerConfig,
    private val bidderSettings: BannerDalvaVelManager,
    private val frequencyCap: BannerEventTracker,
    private val retryPolicy: BannerHeightCalculator,
) : RequestFactory<BannerEventCallback> {

    /**
     * Each call returns a fresh controller that combines the given state, event stream, callback
     * and SessionStore with the stored collaborators.
     */
    override fun createRequest(
        state: Int,
        eventSubject: EventStream,
        callback: BannerEventCallback,
        impressionIdHolder: SessionStore
    ): BannerCycle {
        return PrecacheBannerController(
            bannerRequestBuilder = adRequestBuilder,
            serviceLocator = serviceLocator,
            state = state,
            bidderSettings = bidderSettings,
            frequencyCap = frequencyCap,
            eventSubject = eventSubject,
            callback = callback,
            impressionIdHolder = impressionIdHolder,
            scheduler = scheduler,
            retryPolicy = retryPolicy,
        )
    }
}
