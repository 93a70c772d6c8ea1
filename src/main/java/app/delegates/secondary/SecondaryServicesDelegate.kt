/*
 * Exposes the given ad source as secondaryServices and forwards every AdSourceWrapper member to
 * the fallback DelegatingAdSource.
 */
package app.delegates.secondary

import ads.wiring.AdSourceWrapper
import ads.wiring.DelegatingAdSource
import app.interstitial.PubnativeAdSource

internal class SecondaryServicesDelegate(
    val secondaryServices: PubnativeAdSource,
    fallbackServices: DelegatingAdSource
) : AdSourceWrapper by fallbackServices
