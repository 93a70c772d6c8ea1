/*
 * Tracks one user session at a time, driven by activity lifecycle events from config, user-present
 * broadcasts and delayed Handler messages, all funnelled into changeState. changeState enforces
 * the transition rules on currentSession and replaces it with a freshly numbered Session when a
 * finished one is restarted. It then starts or stops SessionService and arms or cancels the
 * suspend timer. sessionState republishes each new Session object, while each Session's own
 * subject carries its state changes.
 */
package session

import android.annotation.SuppressLint
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import activity.lifecycle.ActivityProvider
import app.broadcast.BroadcastObservable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import com.lorrafen.lifecycle.session.SessionService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

@SuppressLint("StaticFieldLeak") // using Application Context
internal class SessionTracker constructor(
    context: Context,
    val config: ActivityProvider
) : Handler.Callback, SessionManager {

    private val application = context.applicationContext as Application
    /**
     * Runs on the main looper with this class as its callback, so the delayed suspend and stop
     * messages arrive in handleMessage.
     */
    val handler = Handler(Looper.getMainLooper(), this)
    private val idStore = SessionIdStore(context)

    private val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager

    private var timeoutMillis: Long = SESSION_TIMEOUT

    /**
     * A placeholder built from the stored counters without incrementing them, and already
     * FINISHED. The first accepted STARTED therefore creates a real session. For example, a stored
     * overall counter of 5 gives this placeholder id 5 and the first real session id 6.
     */
    override var currentSession: Session = Session(
        ids = Pair(idStore.prefs.getInt("wemkePJ82HMtV4dE", 0), idStore.sessionCount),
        initialState = SessionIds.SESSION_STATE_FINISHED
    )
        private set

    /**
     * Replays the latest Session to new subscribers, starting with the placeholder. Only the
     * FINISHED branch of changeState pushes a new one.
     */
    private val sessionState = BehaviorSubject.createDefault<SessionState>(currentSession)

    /**
     * Events pass only while at least one activity is started. With a resumed activity they
     * request STARTED, which can begin a new session or pull one out of MAY_STOP.
     */
    private val stateStream = Observable.create(
        BroadcastObservable(
            context,
            IntentFilter().apply {
                addAction(Intent.ACTION_USER_PRESENT)
            },
            2
        )
    )
        .filter { config.getStartCount() > 0 }
        .doOnNext {
            if (Intent.ACTION_USER_PRESENT == it.action && config.getResumeCount() > 0) {
                this.changeState(SessionIds.SESSION_STATE_STARTED)
            }
        }

    /**
     * Subscribing here starts listening at construction, which relies on stateStream being
     * initialized above it. A null value means the listener is stopped.
     */
    private var stopDisposable: Disposable? = stateStream.subscribe()

    init {
        // lifecycle event codes of the tracked activities
        config.getStateEvents()
            .doOnNext { (state) ->
                when (state) {
                    100 -> {
                        // When the count is back to exactly one, any pending stop is cancelled and
                        // the listener is resubscribed if it had been disposed.
                        if (config.getActivityCount() == 1) {
                            handler.removeMessages(MSG_SESSION_STOP)

                            if (stopDisposable == null) {
                                stopDisposable = stateStream.subscribe()
                            }
                        }
                    }
                    101 -> {
                        changeState(SessionIds.SESSION_STATE_STARTED)
                    }
                    201 -> {
                        if (config.getStartCount() == 0 && !config.isConfigChanging()) {
                            // no started activity left and no configuration change in progress
                            changeState(SessionIds.SESSION_STATE_MAY_STOP)
                        }
                    }
                    202 -> {
                        if (config.getActivityCount() == 0) {
                            // With the defaults the listener stops 10_000 + 3_000 = 13_000 ms
                            // after the last activity goes. Removing the old message first keeps
                            // only one stop pending.
                            val delay = timeoutMillis + SESSION_STOP_GRACE_TIMEOUT

                            handler.removeMessages(MSG_SESSION_STOP)
                            handler.sendEmptyMessageDelayed(MSG_SESSION_STOP, delay)
                        }
                    }
                }
            }
            .subscribe()
    }

    override fun asObservable(): Flow<SessionState> = sessionState.asFlow()

    override val stateSubject: BehaviorSubject<SessionState>
        get() = sessionState

    /**
     * Completes at the first FINISHED value. While the placeholder is current its subject replays
     * FINISHED, so the stream completes at once.
     */
    override fun observeActiveSession(): Observable<Int> = this.sessionState
        .flatMap { it.asObservable() }
        .takeWhile { it != SessionIds.SESSION_STATE_FINISHED }
        .distinctUntilChanged()

    override fun isActive(): Boolean = this.currentSession.state != SessionIds.SESSION_STATE_FINISHED

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_SESSION_SUSPEND -> {
                // Session hasn't been resumed so we consider it finished
                changeState(SessionIds.SESSION_STATE_FINISHED)
            }
            MSG_SESSION_STOP -> {
                // Stop tracking user presence
                stopDisposable?.dispose()
                stopDisposable = null
            }
            else -> {
            }
        }

        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }

    /**
     * Synchronized because it is reached from the Handler and from both Rx subscriptions. The
     * recursive calls below re-enter the same monitor.
     */
    @Synchronized
    fun changeState(state: Int) {
        // Repeated requests for the current state are ignored, so the side effects at the end run
        // only on a real change.
        if (state == currentSession.state) return

        if (state == SessionIds.SESSION_STATE_STARTED) {
            // only start while the screen is on and unlocked
            val interactive = powerManager?.isInteractive ?: true
            // A missing system service counts as interactive and unlocked rather than blocking the
            // start.
            val unlocked = keyguardManager?.isKeyguardLocked?.not() ?: true

            if (!interactive || !unlocked) {
                return
            }
        }

        // A finished session can only be left by starting a new one, and every other request is
        // dropped.
        if (currentSession.state == SessionIds.SESSION_STATE_FINISHED && state != SessionIds.SESSION_STATE_STARTED) {
            return
        }

        when (currentSession.state) {
            SessionIds.SESSION_STATE_FINISHED -> {
                // Both counters are incremented, and the new Session is published so that
                // observers switch to its subject.
                currentSession = Session(idStore.nextSessionId(), SessionIds.SESSION_STATE_STARTED)
                sessionState.onNext(currentSession)
            }
            SessionIds.SESSION_STATE_MAY_STOP -> {
                // A STARTED request keeps the same session but marks it SUSPENDED. Any other
                // request, such as FINISHED from the suspend message, is applied directly.
                if (state == SessionIds.SESSION_STATE_STARTED) {
                    currentSession.updateState(SessionIds.SESSION_STATE_SUSPENDED)
                } else {
                    currentSession.updateState(state)
                }
            }
            SessionIds.SESSION_STATE_STARTED -> {
                // FINISHED is routed through MAY_STOP first, so observers see STARTED, MAY_STOP,
                // FINISHED. The nested call arms the suspend timer, and the FINISHED case below
                // removes it again.
                if (state == SessionIds.SESSION_STATE_FINISHED) {
                    changeState(SessionIds.SESSION_STATE_MAY_STOP)
                }
                currentSession.updateState(state)
            }
            SessionIds.SESSION_STATE_SUSPENDED -> {
                // A SUSPENDED session ignores STARTED and passes through MAY_STOP before FINISHED.
                if (state == SessionIds.SESSION_STATE_STARTED) {
                    return
                } else if (state == SessionIds.SESSION_STATE_FINISHED) {
                    changeState(SessionIds.SESSION_STATE_MAY_STOP)
                }
                currentSession.updateState(state)
            }
            else -> {
                // ignoring
            }
        }

        // Side effects follow the state actually reached, not the one requested.
        when (currentSession.state) {
            SessionIds.SESSION_STATE_STARTED -> {
                application.startService(Intent(application, SessionService::class.java))
            }
            SessionIds.SESSION_STATE_MAY_STOP -> {
                handler.removeMessages(MSG_SESSION_SUSPEND)
                // If nothing moves the session out of MAY_STOP within timeoutMillis,
                // MSG_SESSION_SUSPEND finishes it.
                handler.sendEmptyMessageDelayed(MSG_SESSION_SUSPEND, timeoutMillis)
            }
            SessionIds.SESSION_STATE_SUSPENDED -> {
                handler.removeMessages(MSG_SESSION_SUSPEND)
            }
            SessionIds.SESSION_STATE_FINISHED -> {
                handler.removeMessages(MSG_SESSION_SUSPEND)
                application.stopService(Intent(application, SessionService::class.java))
            }
        }
    }

    companion object {

        const val SESSION_TIMEOUT = 10_000L

        private const val SESSION_STOP_GRACE_TIMEOUT = 3_000L

        /**
         * MSG_SESSION_SUSPEND is removed only inside changeState, while lifecycle events remove
         * MSG_SESSION_STOP.
         */
        private const val MSG_SESSION_SUSPEND = 100500
        private const val MSG_SESSION_STOP = 100501

    }

}
