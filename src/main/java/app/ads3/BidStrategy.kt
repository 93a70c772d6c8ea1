package app.ads3

/**
 * How an ad is bought: through the mediator waterfall, through the post-bid auction, or through
 * the post-bid auction that precaches banners. The label is the name used in analytics.
 */
enum class BidStrategy(val label: String) {
    MEDIATOR("mediator"),
    DALVAVEL("dalvavel"),
    PRECACHE_DALVAVEL("precache_dalvavel")
}
