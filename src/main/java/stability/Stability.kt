package stability

import app.services.AppServicesImpl

/**
 * The app's stability reading (the threads alive) that the ad controllers check against their
 * config's thread count limit, under the name the ads dependencies give it.
 */
typealias Stability = AppServicesImpl
