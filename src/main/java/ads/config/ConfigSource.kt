package ads.config

import ads.waterfall.WaterfallInfo

/**
 * Defines source of [WaterfallInfo].
 */
interface ConfigSource {

    /**
     * Read-only for callers; implementations may back it with a computed getter.
     */
    val config: WaterfallInfo?

}
