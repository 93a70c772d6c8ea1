package ads.controller2

/**
 * Takes the result of the post-bid auction.
 */
typealias ActivityHandler = LoadResultHandler
