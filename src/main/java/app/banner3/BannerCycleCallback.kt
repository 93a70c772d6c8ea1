package app.banner3

/**
 * The banner manager's name for the callback type of its cycles.
 */
typealias BannerCycleCallback = BannerCallback
