/*
 * Turns broadcasts that match the filter into an RxJava stream. Each subscription registers its
 * own receiver, which forwards intents to the emitter, and disposing the subscription unregisters
 * that receiver.
 */
package app.broadcast

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class BroadcastObservable(
    val context : Context,
    private val filter : IntentFilter,
    private val flags : Int
) : ObservableOnSubscribe<Intent> {

    override fun subscribe(observer : ObservableEmitter<Intent>) {

        val receiver = IntentBroadcastReceiver(observer)

        val looper = Looper.myLooper()

        // The stream fails instead of registering, because a thread without a looper has nowhere
        // to deliver broadcasts.
        if (looper == null) {
            observer.onError(Exception("Check your thread looper"))
            return
        }

        if (looper == Looper.getMainLooper()) {
            ContextCompat.registerReceiver(context, receiver, filter, flags)
            observer.setCancellable {
                context.unregisterReceiver(receiver)
            }
        } else {
            // Off the main thread, a Handler on the current looper makes onReceive run on the
            // subscribing thread.
            ContextCompat.registerReceiver(context, receiver, filter, null, Handler(looper), flags)
            observer.setCancellable(ReceiverCancelable(this, receiver))
        }
    }
}
