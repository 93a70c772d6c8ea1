/*
 * Defines the four screen states as fixed flag sets. The fragment reads them to show the WebView,
 * progress bar or error panel, and to decide whether to load the url. The two error states also
 * implement ErrorInfo, which supplies the message and the retry button's state.
 */
package consent.browser

internal sealed class BrowserViewState(
    val isWebViewVisible: Boolean,
    val isErrorVisible: Boolean,
    val isProgressVisible: Boolean,
    val isUrlLoadPending: Boolean
) {

    interface ErrorInfo {
        val errorType: BrowserViewModel.ErrorType
        val errorMessage: String
        val isRetryInProgress: Boolean
        val isRetryEnabled: Boolean
    }

    object InitialState : BrowserViewState(
        isWebViewVisible = true,
        isErrorVisible = false,
        isProgressVisible = false,
        isUrlLoadPending = false
    )

    /**
     * The starting state: progress shown and a load pending, so the first observation loads the
     * url.
     */
    object LoadingState : BrowserViewState(
        isWebViewVisible = false,
        isErrorVisible = false,
        isProgressVisible = true,
        isUrlLoadPending = true
    )

    data class Error(
        override val errorType: BrowserViewModel.ErrorType,
        override val errorMessage: String
    ) : BrowserViewState(
        isWebViewVisible = false,
        isErrorVisible = true,
        isProgressVisible = false,
        isUrlLoadPending = false
    ), ErrorInfo {
        override val isRetryInProgress = false
        override val isRetryEnabled = true
    }

    /**
     * Shows the same panel as Error, but with a retry running: the button is disabled, its
     * progress is shown and a load is pending for the fragment to start.
     */
    data class ErrorReloading(
        override val errorType: BrowserViewModel.ErrorType,
        override val errorMessage: String
    ) : BrowserViewState(
        isWebViewVisible = false,
        isErrorVisible = true,
        isProgressVisible = false,
        isUrlLoadPending = true
    ), ErrorInfo {
        override val isRetryInProgress = true
        override val isRetryEnabled = false
    }
}
