package app.ads2

import io.reactivex.Observable

interface AdsConfigSource {

    /**
     * In AdsConfigRepository this throws if no config has been stored.
     */
    val adsConfig: AdsConfig

    val configFlow: Observable<AdsConfig>

    /**
     * [configFlow], under the name the ads wiring reads it by.
     */
    fun observeConfig(): Observable<AdsConfig> = configFlow
}
