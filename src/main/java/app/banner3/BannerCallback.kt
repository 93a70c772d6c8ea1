package app.banner3

/**
 * Common type of the banner cycles' callbacks; a RequestFactory builds its cycles for one kind:
 * [BannerListener] for the primary cycle, [BannerEventCallback] for the precache cycle.
 */
interface BannerCallback
