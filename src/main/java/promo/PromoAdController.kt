package promo

import bratazo.LanviTecController

/**
 * The shown cross promo's impression source, under the name the ads wiring gives it.
 */
internal typealias PromoAdController = LanviTecController
