/*
 * Loads the ads configuration from the config source on the I/O scheduler and maps each parsed DTO
 * to an AdsConfig. Each config is published through a BehaviorSubject. Construction blocks until a
 * first config arrives, falling back to the mapper's default after five seconds or on error. That
 * first config is published even if disabled; later ones only when enabled. Every config the
 * subject emits is handed to each modifier in turn.
 */
package app.ads2

import ads.config4.AdsConfigDto
import ads.interstitial2.InterstitialConfigModifier
import app.config3.AdConfigMapper
import app.privatra.ConfigSource
import banner3.ConfigValidator
import com.lorrafen.ads.config.AdsConfigDeserializer
import java.util.concurrent.TimeUnit
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.operators.observable.ObservableMap as b0_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn as f0_2
import io.reactivex.Observable as h_2
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.internal.operators.observable.ObservableFilter as u0_2

class AdsConfigRepository(configSource: ConfigSource) : AdsConfigSource {

    /**
     * Holds the current config; adsConfig reads its value directly.
     */
    val configSubject = BehaviorSubject.create<AdsConfig>()

    val modifiers = setOf<ConfigModifier>(
        ConfigValidator(0),
        InterstitialConfigModifier(),
        ConfigValidator(1)
    )

    override val adsConfig: AdsConfig
        get() = requireNotNull(configSubject.value)

    override val configFlow: h_2<AdsConfig>
        get() = configSubject.hide()

    init {
        val adConfigMapper = AdConfigMapper()
        // Subscribed before the first onNext so the modifiers also run on the initial config.
        configFlow
            .subscribe(
                { config -> modifiers.forEach { it.modify(config) } },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )

        val scheduler = Schedulers.io()
        // Parsing runs and delivers on the I/O scheduler, so blockingFirst below waits on another
        // thread.
        val parsedConfig = configSource
            .parseConfig(AdsConfigDto::class.java, AdsConfigDeserializer())
            .subscribeOn(scheduler)
            .observeOn(scheduler)
        // On error, it returns whatever the subject holds: the last published config once one
        // exists, otherwise the mapper's default built from null.
        val configs = f0_2(
            b0_2(
                b0_2(parsedConfig) { dto: AdsConfigDto -> dto },
                adConfigMapper::toAdConfig
            )
        ) {
            // On error fall back to the current config or the default one
            configSubject.value ?: AdConfigMapper().toAdConfig(null)
        }

        // Blocks until the first config (or the default one) is available
        configSubject.onNext(
            configs.timeout(5L, TimeUnit.SECONDS)
                .onErrorReturnItem(AdConfigMapper().toAdConfig(null))
                .blockingFirst()
        )

        // Later enabled configs are pushed to the subject
        u0_2(configs) { config: AdsConfig -> config.isEnabled }
            .subscribe(configSubject::onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }
}
