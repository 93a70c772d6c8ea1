package offline

import app.bratazo.Ad2
import app.bratazo.AdListener2

/**
 * The interstitial promo: its resources are cached, so it may be shown without a connection.
 */
interface OfflineCrossPromoAd : Ad2 {

    /**
     * Told when the promo is shown and closed.
     */
    var listener: AdListener2?
}
