package analyticsevents

import app.zenremex.CallbackFunction
import app.ads3.CallbackConsumer
import app.config.retry.RetryPolicyFactory
import app.privatra.ConfigSource
import com.applovin.exoplayer2.analytics.d0_2
import com.lorrafen.analytics.events.config.AnalyticsEventsConfigDeserializer
import ew.a_2
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import rv.b0_2
import rv.f0_2
import rv.g0_2

internal class AnalyticsEventsConfigProvider(
    configApi: ConfigSource
) {

    private val configSubject: a_2<AnalyticsEventsConfig> = a_2()

    /**
     * Fails with IllegalArgumentException while configSubject holds no value.
     */
    val config: AnalyticsEventsConfig
        get() = requireNotNull(configSubject.H())

    init {
        val retryPolicyFactory = RetryPolicyFactory(0)

        val parsedConfig = configApi
            .parseConfig(AnalyticsEventsConfig::class.java, AnalyticsEventsConfigDeserializer())
        val mappedConfig = b0_2(parsedConfig, d0_2(retryPolicyFactory::map, 6))
            .C(dw.a_2.c)
        // on error falls back to the cached config, or to the default one
        val fallbackConfig = f0_2(mappedConfig, CallbackFunction({ _: Throwable ->
            configSubject.H() ?: RetryPolicyFactory(0).map(null)
        }, 5))
        val reference = AtomicReference<Any?>()
        val sharedConfig = g0_2(g0_2.c_2(reference), fallbackConfig, reference).H()

        sharedConfig.w(1L).A(CallbackConsumer(11, configSubject::b), kv.a_2.e, kv.a_2.c)
        configSubject.b(sharedConfig.D(TimeUnit.SECONDS).v(RetryPolicyFactory(0).map(null)).f())
    }

    fun observeConfig() = configSubject.k()
}
