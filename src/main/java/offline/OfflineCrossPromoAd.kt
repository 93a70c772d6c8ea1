package offline

import app.bratazo.Ad2

/**
 * The interstitial promo: its resources are cached, so it may be shown without a connection.
 */
internal interface OfflineCrossPromoAd : Ad2
