/*
 * Turns InMobi's initialization callback into separate success and error callbacks, using a null
 * error to mean success.
 */
package inmobi

import com.inmobi.sdk.SdkInitializationListener

internal class InitListener(
    private val onError: (Throwable) -> Unit,
    private val onSuccess: () -> Unit
) : SdkInitializationListener {
    override fun onInitializationComplete(error: Error?) {
        if (error == null) {
            onSuccess()
        } else {
            onError(error)
        }
    }
}
