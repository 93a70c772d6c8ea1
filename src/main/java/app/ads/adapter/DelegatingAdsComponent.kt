package app.ads.adapter

import app.ads.interstitial.DalvaVelFactory
import ads.wiring.AdSourceWrapper

/**
 * [AdSourceWrapper] that has a reference to a [DalvaVelFactory]
 */
public class DelegatingAdsComponent(
    public val config: DalvaVelFactory,
    delegate: AdSourceWrapper
) : AdSourceWrapper by delegate {

    /**
     * The same object the interface calls are forwarded to, kept so it can also be reached
     * directly.
     */
    public override val delegate: AdSourceWrapper = delegate
}
