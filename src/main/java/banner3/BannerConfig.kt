package banner3

import app.ads.source.AdUnit
import ads.config2.BannerMediatorConfig
import app.config.dalvavel.BannerDalvaVelConfig

interface BannerConfig : AdUnit {

    /**
     * Post-bid and mediator settings for this banner unit.
     */
    override val dalvaVelConfig: BannerDalvaVelConfig
    override val mediatorConfig: BannerMediatorConfig
    /**
     * Ordered refresh settings for banners.
     */
    val refreshStrategy: List<RefreshRate>
    /**
     * Whether a loaded banner may be reused automatically.
     */
    val isAutoReuse: Boolean

    /** The thread count at which a banner load is skipped as failed; null for no limit. */
    val frequencyLimit: Int? get() = priority

    /**
     * [loadTimes], under the name the ads wiring reads it by.
     */
    val refreshRetry: List<Long> get() = loadTimes
}
