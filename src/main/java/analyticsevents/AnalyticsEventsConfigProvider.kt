/*
 * Loads the analytics events config from a config source on an IO thread and keeps the latest
 * value in a behavior subject. The constructor blocks until the first value arrives or five
 * seconds pass, so config is readable once the object exists. Later values then flow into the same
 * subject and reach observeConfig subscribers.
 */
package analyticsevents

import app.config.retry.RetryPolicyFactory
import app.privatra.ConfigSource
import analytics.dto.AnalyticsEventsDto
import com.lorrafen.analytics.events.config.AnalyticsEventsConfigDeserializer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

internal class AnalyticsEventsConfigProvider(
    configApi: ConfigSource
) {

    private val configSubject: BehaviorSubject<AnalyticsEventsConfig> = BehaviorSubject.create()

    val config: AnalyticsEventsConfig
        get() = requireNotNull(configSubject.value)

    init {
        val retryPolicyFactory = RetryPolicyFactory()

        val parsedConfig = configApi
            .parseConfig(AnalyticsEventsDto::class.java, AnalyticsEventsConfigDeserializer())
        val mappedConfig = parsedConfig.map<AnalyticsEventsConfig>(retryPolicyFactory::buildRetryPolicy)
            .subscribeOn(Schedulers.io())
        // on error falls back to the cached config, or to the default one
        val fallbackConfig = mappedConfig.onErrorReturn { _: Throwable ->
            configSubject.value ?: RetryPolicyFactory().buildRetryPolicy(null)
        }
        // Shared so the skip(1) subscriber and the blocking first-value read below use one
        // upstream subscription.
        val sharedConfig = fallbackConfig.publish().refCount()

        // The first value is taken by the blocking read below, so it is skipped here to avoid
        // pushing it twice.
        sharedConfig.skip(1L).subscribe(configSubject::onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        // Waits up to 5 seconds for the first config, then uses the default one
        configSubject.onNext(sharedConfig.timeout(5L, TimeUnit.SECONDS).onErrorReturnItem(RetryPolicyFactory().buildRetryPolicy(null)).blockingFirst())
    }

    fun observeConfig() = configSubject.hide()
}
