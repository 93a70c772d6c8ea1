/*
 * Counts events only while a shared toggle reports itself active, which depends on a remote config
 * flag and on setEnabled. The config subscription and setEnabled each flip their own flag and
 * republish isActive() into stateFlow. A coroutine on AppScope watches stateFlow and deletes
 * stored counts when it turns false.
 */
package analytics.ml

import analytics.AnalyticsEventManager
import app.modules.AnalyticsModuleDef
import app.analytics3.EventCountControllerToggle
import app.privatra.ConfigSource
import app.scope.AppScope
import com.lorrafen.ads.analytics.stability.config.MlConfigDeserializer
import com.lorrafen.analytics.event.Event
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.launch
import ml.config.MlConfig

internal class MlEventCountControllerImpl(
    configSource: ConfigSource,
    private val configProvider: AnalyticsEventManager,
    private val repository: EventCountRepository,
) : MlEventCountController {

    private val state = EventCountControllerToggle()

    init {
        // clean up local counts once counting gets disabled
        AppScope.scope.launch {
            // dropWhile skips leading false values, so cleanup never runs before counting has been
            // active once.
            state.stateFlow
                .dropWhile { !it }
                .collect { isEnabled ->
                    AnalyticsModuleDef.logi {
                        val message = if (isEnabled) {
                            "State collection has been started. Waiting for analytics session..."
                        } else {
                            "State collection has been stopped. Cleaning up local cache..."
                        }
                        message
                    }

                    if (!isEnabled) {
                        repository.deleteAllEvents()
                    }
                }
        }

        // track config
        configSource.parseConfig(
            type = MlConfig::class.java,
            deserializer = MlConfigDeserializer(),
        )
            .subscribeOn(Schedulers.single())
            .subscribe { cfg ->
                AnalyticsModuleDef.logi { "[AutoEventCount] Config: ${cfg.isInterMlEnabled}" }
                val isConfigEnabled = cfg.isInterMlEnabled
                // compareAndSet(!x, x) succeeds only when the flag changes, so a repeated config
                // value republishes nothing.
                if (state.eventCountReached.compareAndSet(!isConfigEnabled, isConfigEnabled)) {
                    state.stateFlow.value = state.isActive()
                }
            }
    }

    override suspend fun getMlEvents(): List<Pair<String, Int>> {
        // While inactive, neither the config provider nor the repository is touched.
        if (!state.isActive()) return emptyList()

        return try {
            configProvider.initialize()
            val mlEventNames = configProvider.filterEvents { it.isMl() }
            if (mlEventNames.isEmpty()) {
                emptyList()
            } else {
                val mapEventCount = repository.getEvents(mlEventNames)
                // Missing counts become 0: names {a, b} with stored {a=3} give [(a, 3), (b, 0)].
                mlEventNames.map { Pair(it, mapEventCount[it] ?: 0) }
            }
        } catch (e: Throwable) {
            // Any failure in initialize, filtering or the read ends here as an empty list.
            AnalyticsModuleDef.logi { "[AutoEventCount] Failed to get ML events: $e" }
            emptyList()
        }
    }

    override suspend fun countEvent(event: Event) {
        // Events arriving while inactive are dropped, not queued.
        if (state.isActive()) {
            repository.incEventCounter(event)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        AnalyticsModuleDef.logi { "[AutoEventCount] $enabled requested. Acting as 'full' config..." }
        // Same change-only rule: calling setEnabled(true) twice updates stateFlow once.
        if (state.toggleEnabled.compareAndSet(!enabled, enabled)) {
            state.stateFlow.value = state.isActive()
        }
    }
}
