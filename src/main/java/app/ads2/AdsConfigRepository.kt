package app.ads2

import ads.config4.AdsConfigDto
import ads.interstitial2.InterstitialConfigModifier
import app.config3.AdConfigMapper
import app.privatra.ConfigSource
import banner3.ConfigValidator
import com.lorrafen.ads.config.AdsConfigDeserializer
import java.util.concurrent.TimeUnit
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class AdsConfigRepository(configSource: ConfigSource) : AdsConfigSource {

    val configSubject = BehaviorSubject.create<AdsConfig>()

    /**
     * setOf keeps insertion order, so the modifiers run on each config in the listed order.
     */
    val modifiers = setOf<ConfigModifier>(
        ConfigValidator(0),
        InterstitialConfigModifier(),
        ConfigValidator(1)
    )

    override val adsConfig: AdsConfig
        get() = requireNotNull(configSubject.value)

    override val configFlow: Observable<AdsConfig>
        get() = configSubject.distinctUntilChanged()

    init {
        val adConfigMapper = AdConfigMapper()
        // Subscribed before any value is stored, so the modifiers also run on the startup config.
        configFlow
            .subscribe({ config -> modifiers.forEach { it.modify(config) } })

        val scheduler = Schedulers.io()
        val parsedConfig = configSource
            .parseConfig(AdsConfig::class.java, AdsConfigDeserializer())
            .subscribeOn(scheduler)
            .observeOn(scheduler)
        val configs = parsedConfig
            .map { dto: AdsConfigDto -> dto }
            .map(adConfigMapper::toAdConfig)
            .onErrorReturn {
            // On error fall back to the current config or the default one
            configSubject.value ?: AdConfigMapper().toAdConfig(null)
        }

        // Blocks until the first config (or the default one) is available
        configSubject.onNext(
            configs.timeout(FIRST_CONFIG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .onErrorReturnItem(AdConfigMapper().toAdConfig(null))
                .blockingFirst()
        )

        // Later configs are pushed to the subject while they stay enabled
        configs.takeWhile { config: AdsConfig -> config.isEnabled }
            .subscribe({ configSubject.onNext(it) })
    }

    private companion object {
        /** How long init waits for the first config before using the default one. */
        const val FIRST_CONFIG_TIMEOUT_SECONDS = 5L
    }
}
