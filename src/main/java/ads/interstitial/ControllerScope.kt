package ads.interstitial

import ads.interstitial3.InterstitialProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Runs the interstitial controller's suspend calls (the inter delay update) off the caller's
 * thread. A failed update is logged and leaves later ones running.
 */
internal object ControllerScope : CoroutineScope {

    private val handler = CoroutineExceptionHandler { _, exception ->
        InterstitialProvider.e { "Inter delay update failed: ${exception.message}" }
    }

    override val coroutineContext: CoroutineContext = Dispatchers.Default + SupervisorJob() + handler
}
