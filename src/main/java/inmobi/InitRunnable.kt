/*
 * Rx action that starts InMobi initialization with the network's context and config id. It lets
 * InMobiNetwork defer the call onto the main-thread scheduler.
 */
package inmobi

import ads.wrapper.BaseAdNetworkWrapper.InitErrorAction
import ads.wrapper.BaseAdNetworkWrapper.InitSuccessAction
import com.inmobi.sdk.InMobiSdk
import io.reactivex.functions.Action

internal class InitRunnable(
    private val network: InMobiNetwork,
    private val onSuccess: () -> Unit,
    private val onError: (Throwable) -> Unit
) : Action {
    override fun run() {
        val listener = InitListener(onError, onSuccess)
        InMobiSdk.init(network.context, network.config.id, null, listener)
    }
}
