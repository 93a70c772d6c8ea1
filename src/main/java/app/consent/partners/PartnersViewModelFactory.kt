/*
 * Creates PartnersViewModel for a ViewModelProvider and passes along the consent manager, logger,
 * cache, navigator and resource provider it was built with. Each create call constructs a new view
 * model. Any requested class that PartnersViewModel cannot be assigned to throws
 * IllegalArgumentException.
 */
package app.consent.partners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resources.AndroidResourceProvider
import consent.adprefs.cache.AdPrefsCache
import consent4.ConsentAnalytics
import consent5.ConsentManager2
import navigation.NavigationHandler

internal class PartnersViewModelFactory(
    /**
     * Consent settings control API.
     */
    private val consentManager: ConsentManager2,
    private val logger: ConsentAnalytics,
    private val adPrefsCache: AdPrefsCache,
    /**
     * Handles navigation option for ViewModel.
     */
    private val navigator: NavigationHandler,
    private val resourceProvider: AndroidResourceProvider
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also accepts a request for a supertype of PartnersViewModel, such
            // as ViewModel itself; the unchecked cast to T then returns the new instance.
            modelClass.isAssignableFrom(PartnersViewModel::class.java) -> {
                // ConsentManager2 and ConsentAnalytics are passed where the view model expects
                // ConsentController and ConsentActions.
                PartnersViewModel(
                    consentManager = consentManager,
                    navigator = navigator,
                    resourceProvider = resourceProvider,
                    logger = logger,
                    adPrefsCache = adPrefsCache
                )
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
