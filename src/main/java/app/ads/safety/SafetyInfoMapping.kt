package app.ads.safety

import ads.impression.AdImpression

/**
 * The safety info of a shown impression, as the stability reports store and send it.
 */
fun AdImpression.toSafetyInfoImpl(): SafetyInfoImpl =
    SafetyInfoImpl(id, adTypeName, creativeId, networkPlacement, network)
