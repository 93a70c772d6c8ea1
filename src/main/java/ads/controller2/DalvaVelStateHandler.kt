package ads.controller2

/**
 * Takes the state changes of the post-bid (cross-promo) rewarded ad.
 */
typealias DalvaVelStateHandler = StateListener
