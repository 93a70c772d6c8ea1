package app.ui.clicks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Reports a connection error once the load timeout has elapsed.
internal class OnLoadStartedCoroutine(
    private val viewModel: PrivacySettingsViewModel
) {
    /**
     * If the caller is cancelled during the 10 s delay, no error is shown.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            delay(10_000L)
        }
        viewModel.showConnectionError()
    }
}
