/*
 * Creates AdPrefsViewModel from a SavedStateRegistryOwner, handing it the owner-scoped
 * SavedStateHandle together with the consent, navigation, resource and cache dependencies stored
 * here; any other ViewModel class is rejected.
 */
package adpreferences

import ads.tracking.AdTrackingManager
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.consent.navigation.LegitimateInterestMode
import app.resources.AndroidResourceProvider
import consent5.ConsentManager2
import consent.adprefs.cache.AdPrefsCache
import consent4.ConsentAnalytics
import consent.ConsentMapper
import navigation.NavigationHandler

/**
 * Passing null as default arguments means the handle starts with no defaults, only what was saved
 * earlier.
 */
internal class AdPrefsViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val consentManager: ConsentManager2,
    private val latProvider: AdTrackingManager,
    private val navigator: NavigationHandler,
    private val resourceProvider: AndroidResourceProvider,
    private val uiConfig: ConsentMapper,
    private val logger: ConsentAnalytics,
    private val adPrefsCache: AdPrefsCache,
    private val openMode: LegitimateInterestMode
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom also accepts a request for a supertype of AdPrefsViewModel.
        if (!modelClass.isAssignableFrom(AdPrefsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The analytics consent controller is taken from consentManager; the unchecked cast relies
        // on the class check above.
        return AdPrefsViewModel(consentManager, latProvider, navigator, resourceProvider, uiConfig, logger, handle, adPrefsCache, openMode,
            consentManager.analyticsManager) as T
    }
}
