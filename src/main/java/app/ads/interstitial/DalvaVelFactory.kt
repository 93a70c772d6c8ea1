/*
 * Supplies the Ad Manager adapter with the interstitial section of the loaded configuration, and
 * reads it again on each access.
 */
package app.ads.interstitial

import ads.admanager3.DalvaVelConfig
import ads.GamSdkInitializer
import app.ads.admanager.AdManagerDalvaVelAdapter

class DalvaVelFactory(argsDelegate: GamSdkInitializer) : AdManagerDalvaVelAdapter(argsDelegate) {

    override val dalvaVelConfig: DalvaVelConfig get() = config.config.dalvaVelInterstitialConfig
}
