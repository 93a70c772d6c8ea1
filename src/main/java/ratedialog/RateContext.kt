package ratedialog

import android.content.Context
import app.analytics6.EventSink
import events.CustomEvent
import rate.RateModule

/**
 * What the dialog's buttons share: each reports the new dialog state to Unity and logs it with
 * the stage and config version the dialog was shown at.
 */
class RateContext(val context: Context, val eventLogger: EventSink, val rateStage: Int, val version: String) {

    fun report(state: Int, action: String) {
        RateModule.getInstance().setDialogState(state)
        CustomEvent.Builder("rate_dialog").apply {
            putValue(action, "action")
            putValue(rateStage, "stage")
            putValue(version, "version")
        }.build().send(eventLogger)
    }
}
