/*
 * Receiver that passes each non-null broadcast intent to the Rx emitter it was built with and
 * silently drops null intents.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.ObservableEmitter

internal class IntentBroadcastReceiver(
    private val observer : ObservableEmitter<Intent>
) : BroadcastReceiver() {

    override fun onReceive(context : Context?, intent : Intent?) {
        intent?.let {
            observer.onNext(it)
        }
    }
}
