package analytics.ets

import app.privatra.ConfigSource
import app.logging2.LogcatLogger
import com.lorrafen.analytics.ets.config.ets.EtsConfigDeserializer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

internal class EtsConfigRepository(
        configSource: ConfigSource,
        configDeserializer: EtsConfigDeserializer,
        logger: LogcatLogger,
) : EtsConfigProvider {

    private val configSubject: BehaviorSubject<EtsConfig> = BehaviorSubject.create()

    /**
     * Not null after init, because init always pushes a first config before returning.
     */
    override val config: EtsConfig
        get() = requireNotNull(configSubject.value)

    /**
     * Construction blocks the calling thread for up to one second while waiting for the first
     * config.
     */
    init {
        val configObservable = configSource.parseConfig(type = EtsConfig::class.java, deserializer = configDeserializer)
                .subscribeOn(Schedulers.single())
                .onErrorReturnItem(configSubject.value ?: EtsConfigImpl.Builder().apply { enabled = false }.build())
                .doOnNext { logger.d { "[config] $it" } }
                .publish()
                .autoConnect()

        // every config goes straight to the subject, the first one too: when it comes after the
        // timeout below, it replaces the disabled stand-in
        configObservable
                .doOnNext { synchronized(configSubject) { configSubject.onNext(it) } }
                .subscribe()

        // the first config is awaited, falling back to a disabled one until a config comes
        val first = configObservable
                .timeout(1, TimeUnit.SECONDS)
                .onErrorReturnItem(EtsConfigImpl.Builder().apply { enabled = false }.build())
                .blockingFirst()
        synchronized(configSubject) {
            if (!configSubject.hasValue()) configSubject.onNext(first)
        }
    }

    fun observeIsEnabled(): Observable<Boolean> = observeConfig()
            .map(EtsConfig::isEnabled)
            .distinctUntilChanged()

    /**
     * New subscribers get the current config at once; EtsConfigImpl compares by value, so
     * identical reloads are not re-emitted.
     */
    fun observeConfig(): Observable<EtsConfig> = configSubject.distinctUntilChanged()
}
