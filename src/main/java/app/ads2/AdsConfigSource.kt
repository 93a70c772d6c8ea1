package app.ads2

import rv.h_2

interface AdsConfigSource {

    /**
     * In AdsConfigRepository this throws if no config has been stored.
     */
    val adsConfig: AdsConfig

    val configFlow: h_2<AdsConfig>
}
