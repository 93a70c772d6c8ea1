package analytics.controller

import analytics.config.AnalyticsConfig
import android.content.Context
import app.modules.AnalyticsModuleDef
import app.scope.AppScope
import app.userdata.UserDataCleaner
import com.lorrafen.analytics.event.Event
import consent5.ConsentStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Logs a config that could not be read; the last one stays applied. */
internal object LogErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AnalyticsModuleDef.e { "Analytics config: $error" }
    }
}

internal class ApplyConfigAction(private val manager: AnalyticsManager) : (AnalyticsConfig) -> Unit {
    override fun invoke(config: AnalyticsConfig) = manager.applyConfig(config)
}

/** The event info could not be loaded: events are forwarded with the services they carry. */
internal class ReportErrorAction(private val manager: AnalyticsManager) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AnalyticsModuleDef.e { "Event info: $error" }
        manager.start()
    }
}

internal class InitAction(private val manager: AnalyticsManager) : () -> Unit {
    override fun invoke() = manager.start()
}

/** The consent flow has ended: events held back meanwhile go on. */
internal class ClearPendingEventsAction(private val manager: AnalyticsManager) : () -> Unit {
    override fun invoke() = manager.flushPending()
}

internal class ConsentUpdateAction(private val manager: AnalyticsManager) : (ConsentStatus) -> Unit {
    override fun invoke(status: ConsentStatus) = manager.updateConsent(status)
}

/** Consent has left a status: events held back meanwhile go on. */
internal class ConsentForwardAction(private val manager: AnalyticsManager) : (ConsentStatus) -> Unit {
    override fun invoke(status: ConsentStatus) = manager.flushPending()
}

/** Counts each event that ETS takes, for the ML event counts. */
internal class EtsModuleCallback(private val manager: AnalyticsManager) : SendEventAction {
    override fun invoke(event: Event) {
        AppScope.scope.launch { manager.countEvent(event) }
    }
}

/** Deletes what each tracker's service holds of the user. */
internal class AnalyticsDataDeleter(
    private val manager: AnalyticsManager,
    private val context: Context
) : UserDataCleaner {
    override fun deleteUserData(): Completable = Completable.fromAction {
        runBlocking { manager.deleteAnalyticsData(context) }
    }.subscribeOn(Schedulers.io())
}
