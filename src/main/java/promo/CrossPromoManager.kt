package promo

import lanvitec.LanviTec

/**
 * The cross-promo module as the ads graph's promo impression source reads it: the ad being shown.
 */
internal typealias CrossPromoManager = LanviTec
