package battery2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import broadcast.BroadcastSource

class BatteryRepository(private val context: Context) : BatteryProvider {
    /**
     * Seeded from a one-off read so subscribers get the current plugged state before any broadcast
     * arrives.
     */
    private val batteryFlow: ew.a_2<Boolean> = ew.a_2.G(getBatteryState().plugged)

    init {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        // Pushes the plugged-in state on every power connect/disconnect broadcast.
        val broadcasts = dv.n_2.i(BroadcastSource(context, filter, 4)::subscribe)
        // Drops any intent whose action is neither of the two power actions.
        val powerEvents = rv.n_2(broadcasts) { intent: Intent -> PowerStateFilter(intent) }
        // Connect maps to true and disconnect to false, so both events reach the flow.
        val chargingEvents = rv.b0_2(powerEvents) { intent: Intent -> ChargingFilter(intent) }
        rv.i_2(chargingEvents, { plugged: Boolean -> batteryFlow.b(plugged) }, kv.a_2.d, kv.a_2.c).y()
    }

    override fun getBatteryState(): BatteryState {
        // The result may be null; each field below then falls back to its default.
        val batteryStatus = o2.a_2.registerReceiver(
                context,
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                Context.RECEIVER_NOT_EXPORTED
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
