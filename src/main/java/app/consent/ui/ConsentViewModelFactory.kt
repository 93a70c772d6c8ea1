/*
 * Builds the consent screen view models, giving each one a SavedStateHandle scoped to the owner.
 * The concrete implementations passed in are stored under their interface types, so the created
 * models depend only on those interfaces. create checks the requested class against
 * ConsentViewModel first, then AdsViewModel.
 */
package app.consent.ui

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

internal class ConsentViewModelFactory(
    owner: SavedStateRegistryOwner,
    navigatorImpl: PageViewImpl,
    consentManager: ConsentManager2,
    consentLogger: GdprEventTracker,
    resourceProvider: AndroidResourceProvider
) : AbstractSavedStateViewModelFactory(owner, null) {

    private val navigator: PageView = navigatorImpl
    private val consentManager: ConsentController = consentManager
    private val consentLogger: GdprEvents = consentLogger
    private val resourceProvider: ResourceProvider = resourceProvider

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Because isAssignableFrom is used and this check comes first, a request for a supertype
        // such as ViewModel also gets a ConsentViewModel.
        if (modelClass.isAssignableFrom(ConsentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ConsentViewModel(
                navigator,
                consentManager,
                consentLogger,
                resourceProvider,
                handle
            ) as T
        }
        // The ads page is built from the same dependencies.
        if (modelClass.isAssignableFrom(AdsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AdsViewModel(navigator, consentManager, consentLogger, resourceProvider, handle) as T
        }
        // Any class matching neither check fails at once.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
