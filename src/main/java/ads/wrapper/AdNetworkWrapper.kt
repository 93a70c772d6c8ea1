package ads.wrapper

import ads.config3.AdNetworkConfig
import io.reactivex.subjects.CompletableSubject

/**
 * Exposes the current config and the result of initializing the network.
 */
interface AdNetworkWrapper<Config : AdNetworkConfig> {

    var config: Config

    val initObservable: CompletableSubject

    val isInitialized: Boolean


    /**
     * Sets [config], under the name the config applier calls.
     */
    fun updateConfig(config: Config) {
        this.config = config
    }
}
