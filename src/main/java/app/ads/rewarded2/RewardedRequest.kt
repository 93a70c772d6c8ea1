package app.ads.rewarded2

/**
 * One MAX rewarded load, run when the loader's Single is subscribed.
 */
typealias RewardedRequest = RewardedAdLoader
