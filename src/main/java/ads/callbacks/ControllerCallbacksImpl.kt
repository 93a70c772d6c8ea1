package ads.callbacks

import ads.interstitial.ml.ControllerCallbacks

/**
 * The interstitial delay controller that the interstitial holder takes: any ControllerCallbacks,
 * the app's being the internal ads.interstitial.ml.InterstitialMlController.
 */
typealias ControllerCallbacksImpl = ControllerCallbacks
