/*
 * Creates banner request cycles. The factory holds the collaborators that do not change between
 * requests and combines them with per-request inputs into a new BannerCycleController. It
 * implements RequestFactory for BannerListener callbacks, so callers can switch between it and the
 * interstitial factory through the interface.
 */
package ads.loader

import ads.banner.BannerManager
import ads.banner2.BannerHeightCalculator
import app.banner3.BannerCycle
import app.banner3.BannerCycleController
import app.banner3.BannerListener
import app.settings2.SettingsStore
import app.session2.SessionStore
import banner2.BannerEventTracker
import banner3.BannerConfig
import events.EventStream
import dalvavel.BannerDalvaVelManager
import util.holder.Clock

internal class BannerRequestFactory(
    private val serviceLocator: Clock,
    private val scheduler: SettingsStore,
    private val adRequestBuilder: BannerConfig,
    private val impressionTracker: BannerManager,
    private val analytics: BannerDalvaVelManager,
    private val eventSink: BannerEventTracker,
    private val retryPolicy: BannerHeightCalculator,
) : RequestFactory<BannerListener> {
    /**
     * A new controller is built on each call, so no cycle shares per-request state with another.
     * Some names change on the way in: analytics goes in as bidderSettings and eventSink as
     * frequencyCap.
     */
    override fun createRequest(
        state: Int,
        eventSubject: EventStream,
        callback: BannerListener,
        impressionIdHolder: SessionStore
    ): BannerCycle {
        return BannerCycleController(
            bannerRequestBuilder = adRequestBuilder,
            serviceLocator = serviceLocator,
            state = state,
            impressionTracker = impressionTracker,
            bidderSettings = analytics,
            frequencyCap = eventSink,
            eventSubject = eventSubject,
            callback = callback,
            impressionIdHolder = impressionIdHolder,
            scheduler = scheduler,
            retryPolicy = retryPolicy,
        )
    }
}
