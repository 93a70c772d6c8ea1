package promo

import app.bratazo.AdListener2

/**
 * The show/close listener that the Unity plugin installs on a fullscreen promo.
 */
typealias PromoListener = AdListener2
