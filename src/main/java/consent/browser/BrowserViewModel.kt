/*
 * Holds the screen's url, title and current BrowserViewState, and moves that state between
 * loading, shown, error and retrying as the fragment reports page events. Back navigation is
 * split: navigateBack only posts a close event for the fragment to handle, while close() performs
 * the real navigation through the base class.
 */
package consent.browser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.navigation.Navigator
import app.resources.ResourceProvider
import app.ui.base.NavigatingViewModel
import com.unity3d.player.R

internal class BrowserViewModel(
    val url: String,
    val screenTitle: String,
    navigator: Navigator,
    private val resourceProvider: ResourceProvider
) : NavigatingViewModel<Navigator>(navigator) {

    val viewState: MutableLiveData<BrowserViewState> = MutableLiveData(BrowserViewState.LoadingState)
    val viewStateLive: LiveData<BrowserViewState> = viewState

    private val closeEvents: MutableLiveData<Unit> = MutableLiveData()
    val closeEventsLive: LiveData<Unit> = closeEvents

    override fun navigateBack() {
        closeEvents.postValue(Unit)
    }

    fun notifyLoaded() {
        // ErrorReloading is not an Error, so a retry load that finishes returns to InitialState; a
        // plain Error stays on screen.
        if (viewState.value !is BrowserViewState.Error) {
            viewState.value = BrowserViewState.InitialState
        }
    }

    fun close() {
        // Calls the base navigation directly; the overridden navigateBack would only post another
        // close event.
        super.navigateBack()
    }

    fun reload() {
        // Only an Error changes. It becomes ErrorReloading with a progress message: one string for
        // HTTP and another for every other type. In any other state, retry does nothing.
        viewState.value = viewState.value?.let {
            when (it) {
                is BrowserViewState.Error -> BrowserViewState.ErrorReloading(it.errorType, resourceProvider.getString(if (it.errorType != ErrorType.HTTP) R.string.eb_consent_site_opening else R.string.eb_consent_checking_connection))
                else -> it
            }
        }
    }

    fun showError(errorType: ErrorType) {
        viewState.value = BrowserViewState.Error(errorType,
            resourceProvider.getString(
                when (errorType) {
                    // HTTP, CERT and APP share one message; only INTERNET has its own.
                    ErrorType.INTERNET -> R.string.eb_consent_browser_no_connection
                    ErrorType.HTTP -> R.string.eb_consent_site_connection_error_message
                    ErrorType.CERT -> R.string.eb_consent_site_connection_error_message
                    ErrorType.APP -> R.string.eb_consent_site_connection_error_message
                }
            )
        )
    }

    enum class ErrorType {
        INTERNET,
        HTTP,
        CERT,
        APP // the page could not be opened in an external app
    }
}
