/*
 * Reads battery state from the sticky battery-changed broadcast and keeps a plugged-in stream
 * current from power broadcasts. At construction, the subject is seeded with the plug state read
 * at that moment. The init block then listens for power connect and disconnect intents. Each
 * intent is turned into true for connect or false for disconnect and pushed into that subject.
 * getStateFlow hands out that same subject. getBatteryState takes a fresh reading on every call.
 */
package battery2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.core.content.ContextCompat
import app.broadcast.BroadcastObservable
import io.reactivex.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BatteryRepository(private val context: Context) : BatteryProvider {
    /**
     * This must be declared above the init block so the subject exists before the broadcast
     * pipeline writes to it.
     */
    private val batteryFlow: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(getBatteryState().plugged)

    init {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        // Pushes the plugged-in state on every power connect/disconnect broadcast.
        val broadcasts = Observable.create(BroadcastObservable(context, filter, 4))
        // Only connect and disconnect intents pass; any other action the receiver delivers is
        // dropped here.
        val powerEvents = broadcasts.filter { intent: Intent -> PowerStateFilter(intent) }
        // Connect maps to true and disconnect to false, so the stream carries the plug state, not
        // the raw intent.
        val chargingEvents = powerEvents.map { intent: Intent -> ChargingFilter(intent) }
        chargingEvents.doOnNext { plugged: Boolean -> batteryFlow.onNext(plugged) }.subscribe()
    }

    override fun getBatteryState(): BatteryState {
        // A null receiver registers nothing and returns the last sticky battery-changed intent, or
        // null if there is none; every read below falls back to a default in that case.
        val batteryStatus = ContextCompat.registerReceiver(
                context,
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                ContextCompat.RECEIVER_NOT_EXPORTED
        )

        return BatteryState(
                level = (batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0),
                temperature = (batteryStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0).div(10f),
                health = (batteryStatus?.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)
                        ?: BatteryManager.BATTERY_HEALTH_UNKNOWN),
                plugged = (batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0
        )
    }

    override fun getStateFlow() = batteryFlow
    private object PowerStateFilter : (Intent) -> Boolean {
        override fun invoke(intent: Intent): Boolean {
            return (intent.action == Intent.ACTION_POWER_CONNECTED) || (intent.action == Intent.ACTION_POWER_DISCONNECTED)
        }
    }

    private object ChargingFilter : (Intent) -> Boolean {
        override fun invoke(intent: Intent): Boolean {
            return (intent.action == Intent.ACTION_POWER_CONNECTED)
        }
    }
}
