/*
 * Handles a finished config load and always ends by sending a timing event. For a Success state it
 * first stores the eTag. It then saves the config text only when that text differs from the stored
 * copy, and sends a change event in that case.
 */
package privatra

import android.os.Bundle
import android.os.SystemClock
import events.CustomEvent
import events.EventImpl
import util.TimeUtils

internal class ConfigLoadedHandler(
    private val loader: LanviTecConfigLoader,
    private val startTime: Long,
) : (LanviTecConfigState) -> Unit {
    override fun invoke(state: LanviTecConfigState) {
        if (state is LanviTecConfigState.Success) {
            val etagEditor = loader.prefs.prefs.edit()
            etagEditor.putString("lanvitec_config_etag", state.eTag)
            etagEditor.apply()
            val storedConfig = loader.prefs.prefs.getString("config_lanvitec", "")
            // A missing stored value counts as an empty string, so an empty config received on
            // first load does not count as a change.
            val needNotify = if (state.config != (storedConfig ?: "")) {
                val configEditor = loader.prefs.prefs.edit()
                configEditor.putString("config_lanvitec", state.config)
                configEditor.apply()
                true
            } else {
                false
            }
            if (needNotify) {
                EventImpl("ad_lanvitec_config_changed", Bundle()).send(loader.analytics)
            }
        }

        // startTime is compared with an elapsedRealtime reading, so the caller must take it from
        // the same clock.
        val endTime = SystemClock.elapsedRealtime()
        val builder = CustomEvent.Builder("ad_lanvitec_config_loaded")
        builder.putValue(TimeUtils.timeBetween(startTime, endTime, 3), "time_05s")
        builder.build().send(loader.analytics)
    }
}
