package rewarded

import ads.controller2.AdStateController

/**
 * The rewarded state holder, under the name the ads wiring gives it.
 */
typealias RewardedCallbackHolder = AdStateController
