/*
 * A service that cannot be bound. Its only job is to notice when the app's task is removed and, if
 * no activity is current, put the session tracker into the stopped state.
 */
package com.lorrafen.lifecycle.session

import android.app.Service
import android.content.Intent
import android.os.IBinder
import lanvitec.app.AppComponents
import session.SessionTracker

internal class SessionService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Not sticky, so the system does not recreate this service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int =
        Service.START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        (AppComponents.campaignRepository as? SessionTracker)
            ?.apply {
                if (config.getCurrentActivity() == null) {
                    // Message 100500 is removed first so it cannot run after the state changes.
                    handler.removeMessages(100500)
                    // 104 is the stopped session state
                    changeState(104)
                }
            }
    }

    companion object {

        internal const val DEFAULT_FLAGS = 0
    }
}
