package campaign

import app.bratazo.Ad2

/**
 * A cross promo ad as the ads module sees it: its creative id and its placement type (1 main,
 * 2 rewarded, 3 interstitial).
 */
internal typealias LanviTecAd = Ad2
