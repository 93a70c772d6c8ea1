/*
 * Builds BrowserViewModel instances from the url, title, navigator and resource provider it was
 * given; each create call returns a new view model holding those same values.
 */
package consent.browser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.Navigator
import app.resources.ResourceProvider

internal class BrowserViewModelFactory(
    private val url: String,
    private val title: String,
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    /**
     * Ignores the creation extras and uses the constructor values.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts BrowserViewModel or any supertype; anything else throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(BrowserViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        @Suppress("UNCHECKED_CAST")
        val viewModel = BrowserViewModel(url, title, navigator, resourceProvider) as T
        return viewModel
    }
}
