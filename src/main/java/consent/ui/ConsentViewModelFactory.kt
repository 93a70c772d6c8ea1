/*
 * Builds ConsentViewModel instances, each with a SavedStateHandle from the owner's saved-state
 * registry and the collaborators given at construction; no default arguments are passed to the
 * base factory.
 */
package consent.ui

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.resources.AndroidResourceProvider
import app.resources.ResourceProvider
import app.webview.PageView
import app.webview.PageViewImpl
import consent.gdpr.GdprEventTracker
import consent.gdpr.GdprEvents
import consent5.ConsentController
import consent5.ConsentManager2

/**
 * Consent view model factory.
 */
internal class ConsentViewModelFactory(
	owner: SavedStateRegistryOwner,
    navigator: PageViewImpl,
	consentManager: ConsentManager2,
    consentLogger: GdprEventTracker,
    resourceProvider: AndroidResourceProvider
): AbstractSavedStateViewModelFactory(owner, null) {
	
    /**
     * Concrete constructor arguments are stored as the interfaces ConsentViewModel takes.
     */
    private val navigator: PageView = navigator
    private val consentManager: ConsentController = consentManager
    private val consentLogger: GdprEvents = consentLogger
    private val resourceProvider: ResourceProvider = resourceProvider

	override fun <T : ViewModel> create(
		key: String,
		modelClass: Class<T>,
		handle: SavedStateHandle
    ): T {
        // Matches ConsentViewModel or any supertype of it, e.g. a request for
        // ViewModel::class.java also gets a ConsentViewModel.
        if (modelClass.isAssignableFrom(ConsentViewModel::class.java)) {
            // The unchecked cast holds because modelClass is a supertype of ConsentViewModel.
            return ConsentViewModel(navigator, consentManager, consentLogger, resourceProvider, handle) as T
        }
        // Any other requested class is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
