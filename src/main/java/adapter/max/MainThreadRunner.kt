package adapter.max

import android.os.Looper
import java.util.concurrent.Callable

/**
 * Run some function on the main thread.
 */
internal object MainThreadRunner {

    @JvmStatic
    fun runOnMainThread(c: () -> Unit) {
        // On the main looper the block runs inline and finishes before this call returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            c()
        } else {
            nv.e_2(Callable {
                c()
            }).k(
                ev.a_2.a()
            ).g()
        }
    }
}
