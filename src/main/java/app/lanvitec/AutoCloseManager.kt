package app.lanvitec

import activity.lifecycle.ActivityProvider
import com.lorrafen.lanvitec.ui.LanviTecActivity
import app.scope.AppScope
import lanvitec.LanviTecModule
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import session.SessionIds
import session.SessionManager

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
internal class AutoCloseManager(
    private val activityProvider: ActivityProvider,
    private val stateProvider: SessionManager,
) {

    init {
        AppScope.scope.launch {
            // flatMapConcat follows each session's own state stream in turn, so a later session's
            // states are read only after the previous stream completes.
            stateProvider.asObservable()
                // The tracker's placeholder before the first start is born finished, and its stream
                // never completes: following it would hold back every later session.
                .filter { it.state != SessionIds.SESSION_STATE_FINISHED }
                .flatMapConcat { it.asStream() }
                // 104: session state on which the cross-promo screen gets closed
                .filter { it == 104 }
                .collect { onState ->
                    val activity = activityProvider.getCurrentActivity()
                    // Only a cross-promo screen in front is finished; any other activity is left
                    // open.
                    if (activity is LanviTecActivity) {
                        LanviTecModule.logi {
                            "Lanvitec. Close ui activity reason: app. State: $onState"
                        }
                        activity.finish()
                    }
                }
        }
    }
}
