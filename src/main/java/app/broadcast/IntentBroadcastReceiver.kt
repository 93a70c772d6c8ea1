package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class IntentBroadcastReceiver(
    private val observer : rv.d_2.a_2<Intent>
) : BroadcastReceiver() {

    override fun onReceive(context : Context?, intent : Intent?) {
        // A null intent is dropped, not forwarded.
        intent?.let {
            observer.b(it)
        }
    }
}
