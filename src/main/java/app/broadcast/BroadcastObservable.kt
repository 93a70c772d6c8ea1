package app.broadcast

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import dv.p_2

internal class BroadcastObservable(
    val context : Context,
    private val filter : IntentFilter?,
    private val flags : Int
) : p_2<Intent> {

    override fun a(observer : rv.d_2.a_2<Intent>) {

        val receiver = IntentBroadcastReceiver(observer)

        val looper = Looper.myLooper()

        // A thread without a looper cannot receive broadcasts, so the observer gets an error.
        if (looper == null) {
            observer.onError(Exception("Check your thread looper"))
            return
        }

        // On the main thread no Handler is passed, so delivery stays there; disposing unregisters.
        if (looper == Looper.getMainLooper()) {
            o2.a_2.registerReceiver(context, receiver, filter, flags)
            jv.c_2.g(
                observer, jv.a_2 {
                    context.unregisterReceiver(receiver)
                }
            )
        } else {
            // Other looper threads pass a Handler, so onReceive runs on the subscribing thread.
            o2.a_2.registerReceiver(context, receiver, filter, null, Handler(looper), flags)
            jv.c_2.g(
                observer, jv.a_2(
                    ReceiverCancelable(this, receiver)
                )
            )
        }
    }
}
