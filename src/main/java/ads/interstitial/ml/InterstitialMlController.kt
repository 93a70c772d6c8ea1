/*
 * Asks an ML endpoint for a personalised interstitial delay and reports the outcome to analytics.
 * updateInterDelay checks the identifiers and the segments, then sends an MlRequest whose body the
 * two writers extend. On success, updateConfig sets the updating flag and waits for a config
 * refresh. The config applier then calls onIntervalChanged, which clears the flag and reports the
 * change. The flag ties each reported change to a refresh that this controller started.
 */
package ads.interstitial.ml

import ads.analytics.MlDelayReporter
import ads.analytics.MlDelayReporter.MlDelayState
import ads.interstitial.log.InterstitialLog
import lanvitec.cache.CacheStateResult
import ads.ml.state.CacheStateSource
import android.app.Application
import app.analytics6.MlEventSource
import app.privatra.ConfigController
import app.identity.AppIdentityApi
import com.lorrafen.web.utils.HostUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class InterstitialMlController(
    private val context: Application,
    private val settings: ConfigController,
    private val idProvider: AppIdentityApi,
    private val segmentsSource: MlEventSource,
    private val mlService: CacheStateSource,
    private val idsWriter: AdIdsWriter,
    private val sysInfoWriter: SysInfoWriter,
    private val analytics: MlDelayReporter
) : ControllerCallbacks {

    // Set while a config refresh started by a successful ML request awaits the new interval
    private val updating = AtomicBoolean(false)

    /**
     * Intervals are in milliseconds. For example, 30000 to 45000 logs "30 sec => 45 sec" and
     * reports STATE_CHANGED with 30 and 45.
     */
    override fun onIntervalChanged(previous: Long, current: Long) {
        val changed = previous != current
        InterstitialLog.d(
            "Updating inter delay ${if (changed) "completed" else "skipped"}: " +
                    "${previous / 1000} sec => ${current / 1000} sec"
        )
        // The compare-and-set reports at most once per refresh that updateConfig started. Interval
        // changes that arrive while the flag is clear are only logged.
        if (updating.compareAndSet(true, false)) {
            if (changed) {
                analytics.onDelayChanged(
                    state = MlDelayState.STATE_CHANGED,
                    prevDelay = TimeUnit.MILLISECONDS.toSeconds(previous),
                    curDelay = TimeUnit.MILLISECONDS.toSeconds(current)
                )
            } else {
                analytics.onDelayChanged(
                    state = MlDelayState.STATE_SAME,
                    prevDelay = null,
                    curDelay = null
                )
            }
        }
    }

    override suspend fun updateInterDelay(): Unit = withContext(Dispatchers.Default) {
        // The request goes ahead if any one of the three identifiers exists. It is skipped only
        // when all three are missing.
        if (idProvider.getEuid().isEmpty() && !idsWriter.identity.adjustAdid.isPresent() && !idsWriter.identity.firebaseInstanceId.isPresent()) {
            InterstitialLog.d("Updating inter delay skipped: Required parameters not found")
            return@withContext
        }

        // Segments become the request payload. An empty list means there is nothing to
        // personalise, so no request is sent.
        val segments = segmentsSource.getMlEvents()
        if (segments.isEmpty()) {
            InterstitialLog.d("Updating inter delay skipped: Segments not ready")
            return@withContext
        } else {
            InterstitialLog.d("Updating inter delay in progress... Segments size: ${segments.size}")
        }

        val url = HostUtils.getInterstitialMlUrl(context)
        val appId = idProvider.getAppId()
        val euid = idProvider.getEuid()
        val callbacks = setOf(idsWriter, sysInfoWriter)

        // A null app id is sent as an empty header. Only Success starts a config refresh. Both
        // failure kinds report ERR_PERSONALIZATION and leave the flag unchanged.
        when (val result = mlService.execute(MlRequest(url, appId.orEmpty(), euid, segments, callbacks))) {
            is CacheStateResult.Success -> updateConfig()
            is CacheStateResult.HttpError -> {
                InterstitialLog.d("[FAILED] Updating inter delay: ${result.message}")
                analytics.onDelayChanged(MlDelayState.ERR_PERSONALIZATION, null, null)
            }

            is CacheStateResult.Error -> {
                InterstitialLog.d("[ERROR] Updating inter delay: ${result.throwable.message}")
                analytics.onDelayChanged(MlDelayState.ERR_PERSONALIZATION, null, null)
            }
        }
    }

    private suspend fun updateConfig(): Result<Unit> = withContext(Dispatchers.Default) {
        InterstitialLog.d("Updating Firebase Config in progress...")
        runCatching {
            // The flag is set before awaiting, so the interval callback that the refresh triggers
            // can find it set.
            updating.set(true)
            analytics.onConfigRequested()

            val ready = settings.observeReady().await()
            // When not ready, no interval callback is expected for this refresh. Clearing the flag
            // keeps a later unrelated change from being reported as this result.
            if (!ready) {
                updating.set(false)
                analytics.onDelayChanged(MlDelayState.STATE_SAME, null, null)
                InterstitialLog.d("Updating Firebase Config skipped: Already in progress")
            }
        }.onFailure { e ->
            updating.set(false)
            analytics.onDelayChanged(MlDelayState.ERR_CONFIG, null, null)
            InterstitialLog.d("[FAILED] Updating Firebase Config: ${e.message}")
        }
    }
}
