package lanvitec

/**
 * The cross-promo module, under the name the ads wiring gives it.
 */
internal typealias LanviTecImpl = LanviTec
