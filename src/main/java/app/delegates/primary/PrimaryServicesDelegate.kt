/*
 * Exposes the given interstitial factory as primaryServices and forwards every AdSourceWrapper
 * member to the fallback DelegatingAdSource.
 */
package app.delegates.primary

import ads.wiring.AdSourceWrapper
import ads.wiring.DelegatingAdSource
import app.ads.inmobi.InMobiInterstitialFactory

internal class PrimaryServicesDelegate(
    val primaryServices: InMobiInterstitialFactory,
    fallbackServices: DelegatingAdSource
) : AdSourceWrapper by fallbackServices
