package crosspromoads

import app.meltezo.LanviTecProviderDiImpl

/**
 * The cross-promo module's dependencies, under the name the ads wiring gives it.
 */
internal typealias LanviTecSource = LanviTecProviderDiImpl
