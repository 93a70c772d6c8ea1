/*
 * Contract for hosts that build one interstitial auction per request from an activity, an
 * impression id and an optional lowest instant price.
 */
package ads.interstitial4

import ads.mediation.AdapterHost
import android.app.Activity
import app.auction.AdAuction
import ads.interstitial.AdApi
import ads.impression.ImpressionId

interface InterstitialDalvaVelFactory : AdapterHost {
    /**
     * Implementations decide how the price and their config shape the auction, and createAuction
     * simply delegates here.
     */
    fun createBid(
        activity: Activity,
        impressionId: ImpressionId,
        lowestInstantPrice: Double?
    ): AdAuction<InterstitialDalvaVelParams, AdApi>

    /**
     * The interstitial controller's name for [createBid].
     */
    fun createAuction(
        activity: Activity,
        impressionId: ImpressionId,
        lowestInstantPrice: Double?
    ): AdAuction<InterstitialDalvaVelParams, AdApi> = createBid(activity, impressionId, lowestInstantPrice)
}
