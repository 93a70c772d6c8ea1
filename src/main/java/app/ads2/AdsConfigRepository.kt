package app.ads2

import ads.config4.AdsConfigDto
import ads.interstitial2.InterstitialConfigModifier
import app.config3.AdConfigMapper
import app.privatra.ConfigSource
import banner3.ConfigValidator
import com.lorrafen.ads.config.AdsConfigDeserializer
import java.util.concurrent.TimeUnit
import rv.b0_2
import rv.f0_2
import rv.h_2
import rv.i_2
import rv.u0_2

class AdsConfigRepository(configSource: ConfigSource) : AdsConfigSource {

    val configSubject = ew.a_2<AdsConfig>()

    /**
     * setOf keeps insertion order, so the modifiers run on each config in the listed order.
     */
    val modifiers = setOf<ConfigModifier>(
        ConfigValidator(0),
        InterstitialConfigModifier(),
        ConfigValidator(1)
    )

    override val adsConfig: AdsConfig
        get() = requireNotNull(configSubject.H())

    override val configFlow: h_2<AdsConfig>
        get() = configSubject.k()

    init {
        val adConfigMapper = AdConfigMapper()
        // Subscribed before any value is stored, so the modifiers also run on the startup config.
        configFlow
            .A(
                { config -> modifiers.forEach { it.modify(config) } },
                kv.a_2.e,
                kv.a_2.c
            )

        val scheduler = dw.a_2.c
        val parsedConfig = configSource
            .parseConfig(AdsConfig::class.java, AdsConfigDeserializer())
            .C(scheduler)
            .u(scheduler)
        val configs = f0_2(
            b0_2(
                b0_2(parsedConfig) { dto: AdsConfigDto -> dto },
                adConfigMapper::toAdConfig
            )
        ) {
            // On error fall back to the current config or the default one
            configSubject.H() ?: AdConfigMapper().toAdConfig(null)
        }

        // Blocks until the first config (or the default one) is available
        configSubject.b(
            i_2(configs.D(TimeUnit.SECONDS), kv.a_2.d, { _: Throwable -> }, kv.a_2.c)
                .v(AdConfigMapper().toAdConfig(null))
                .f()
        )

        // Later enabled configs are pushed to the subject
        u0_2(configs) { config: AdsConfig -> config.isEnabled }
            .A({ configSubject.b(it) }, kv.a_2.e, kv.a_2.c)
    }
}
