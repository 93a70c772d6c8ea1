package ads.callbacks

import ads.interstitial.ml.ControllerCallbacks

/**
 * The interstitial delay controller that the interstitial holder takes.
 */
typealias ControllerCallbacksImpl = ControllerCallbacks
