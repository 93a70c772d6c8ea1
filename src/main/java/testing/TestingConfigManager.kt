/*
 * Keeps the app's testing mode in step with a TestingConfig. The config is applied once at
 * construction and again whenever a different value is assigned. Applying it sets the log level,
 * switches the registry test flag and toggles testing on each network fragment. testingConfig is
 * an alias that reads and writes config.
 */
package testing

import adapter.max.AdNetworkRegistry
import ads.easyads.EasyAdsModule
import app.ads.tasks.NetworkConfig
import java.util.logging.Level
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import testing2.TestingConfig

internal class TestingConfigManager(
    initialConfig: TestingConfig,
    private val adNetworkFragments: List<NetworkConfig>
) {

    init {
        applyConfig(initialConfig)
    }

    /**
     * The equality check means that assigning an equal config does not reapply it.
     */
    var config: TestingConfig by object : ObservableProperty<TestingConfig>(initialConfig) {
        override fun afterChange(property: KProperty<*>, oldValue: TestingConfig, newValue: TestingConfig) {
            if (oldValue != newValue) {
                applyConfig(newValue)
            }
        }
    }

    private fun applyConfig(testingConfig: TestingConfig) {
        // When isEnabled() is null, nothing changes and the current settings stay in place.
        val isTesting = testingConfig.isEnabled() ?: return
        EasyAdsModule.level = if (isTesting) Level.ALL else Level.OFF
        AdNetworkRegistry.testMode = isTesting

        adNetworkFragments.forEach { networkConfig ->
            try {
                networkConfig.enableTesting?.invoke(isTesting)
            } catch (e: Throwable) {
                EasyAdsModule.e { "Failed to ${if (isTesting) "enable" else "disable" } testing in ${networkConfig.adNetwork}" }
            }
        }
    }

    /**
     * [config], under the name the config applier sets.
     */
    var testingConfig: TestingConfig
        get() = config
        set(value) {
            // Setting through the alias goes through config's observer, so a changed value is
            // applied.
            config = value
        }
}
