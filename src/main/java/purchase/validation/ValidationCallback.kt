/*
 * Turns an HTTP callback into the completion or failure of a Completable.
 */
package purchase.validation

import io.reactivex.CompletableEmitter
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Callback to handle validation server response.
 */
internal class ValidationCallback(private val listener: CompletableEmitter) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Transport failures are passed on unchanged.
        listener.onError(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // Any 2xx status completes; other statuses, e.g. 500, fail with a generic exception. The
        // response is closed in both branches because its body is never read.
        when (response.isSuccessful) {
            true -> {
                response.close()
                listener.onComplete()
            }

            else -> {
                response.close()
                listener.onError(Exception("Unsaved request"))
            }
        }
    }
}
