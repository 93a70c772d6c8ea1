package app.services

import consent.ConsentManager

/**
 * The threads alive in the app: the stability reading every ad controller checks against its
 * config's thread count limit (count for rewarded, getCount for interstitial).
 */
class AppServicesImpl : AppServices, ConsentManager {
    override fun count(): Int = Thread.activeCount()

    override fun getCount(): Int = count()
}
