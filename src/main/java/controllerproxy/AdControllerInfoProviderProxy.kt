package controllerproxy

import app.ads.source.AdSourceHolder

/**
 * The ad source holder a controller is registered in, under the name the ads wiring gives it.
 */
typealias AdControllerInfoProviderProxy = AdSourceHolder
