package privatra

import android.os.Bundle
import android.os.SystemClock

import util.TimeUtils

import events.CustomEvent

import events.EventImpl

/**
 * Returns a handler that records every config reply and saves new configs. It returns true only
 * when saveConfig reports a change.
 */
internal fun ConfigResponseHandler(loader: LanviTecConfigLoader) = loader.run {

    { response: LanviTecConfigState ->
        var success = false
        val analytics = loader.analytics
        val lastRequestTime = loader.lastRequestTime
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val loadedEvent = CustomEvent.Builder("ad_config_loaded")
        // Sent for every state, Idle included, before the state is checked.
        loadedEvent.putValue(TimeUtils.timeBetween(lastRequestTime, elapsedRealtime, 3), "time_05s")
        loadedEvent.build().send(analytics)

        if (response is LanviTecConfigState.Success) {
            val editor = loader.prefs.prefs.edit()
            // The ETag is stored even if saveConfig then reports no change. apply updates memory
            // at once and writes to disk in the background.
            editor.putString("config_etag", response.eTag)
            editor.apply()
            val isChanged = loader.prefs.saveConfig(response.config)
            if (isChanged) {
                EventImpl("ad_config_changed", Bundle()).send(loader.analytics)
                success = true
            }
        }
        success
    }
}
