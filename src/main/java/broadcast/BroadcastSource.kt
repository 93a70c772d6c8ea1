package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Emits each broadcast that [filter] matches while subscribed, registered with [flags]
 * (ContextCompat's RECEIVER_* flags); disposing unregisters the receiver.
 */
class BroadcastSource(
    private val context: Context,
    private val filter: IntentFilter,
    private val flags: Int
) {
    fun subscribe(emitter: ObservableEmitter<Intent>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(intent)
            }
        }
        ContextCompat.registerReceiver(context, receiver, filter, flags)
        emitter.setCancellable { context.unregisterReceiver(receiver) }
    }
}
