/*
 * Builds the ConsentViewModel from one ConsentComponent, handing it the router, consent flow and
 * context provider along with the given OpenMode and ad preferences cache.
 */
package consent7

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import consent.adprefs.cache.AdPrefsCache
import sdk.ConsentComponent

internal class ConsentViewModelFactory(
    private val appComponent: ConsentComponent,
    private val openMode: OpenMode,
    private val adPrefsCache: AdPrefsCache
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(aClass: Class<T>): T {
        // Passes for ConsentViewModel or any of its supertypes, such as ViewModel. Any other class
        // throws IllegalArgumentException.
        if (aClass.isAssignableFrom(ConsentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST",)
            return ConsentViewModel(
                navigator = appComponent.consentRouter,
                openMode = openMode,
                consentManager = appComponent.consentRepository.consentFlow,
                resourceProvider = appComponent.consentRepository.contextProvider,
                adPrefsCache = adPrefsCache
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
