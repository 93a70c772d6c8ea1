/*
 * Runs a block on the Android main thread and returns only after it has finished, calling it
 * directly when the caller is already on that thread.
 */
package adapter.max

import android.os.Looper
import java.util.concurrent.Callable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable

/**
 * Run some function on the main thread.
 */
internal object MainThreadRunner {

    @JvmStatic
    fun runOnMainThread(c: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            c()
        } else {
            // blockingAwait holds the calling thread until the main looper has run c, and rethrows
            // any exception c throws.
            Completable.fromCallable(Callable {
                c()
            }).subscribeOn(
                AndroidSchedulers.mainThread()
            ).blockingAwait()
        }
    }
}
