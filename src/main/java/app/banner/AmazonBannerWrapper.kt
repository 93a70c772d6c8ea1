package app.banner

import banner.BidContext

/**
 * The banner mediator's name for the Amazon bid state a MAX banner loader holds.
 */
internal typealias AmazonBannerWrapper = BidContext
