package ads.loader

/**
 * The banner settings the post-bid price providers forward to, under the name they implement.
 */
internal typealias AdComponents = AdSettings2
