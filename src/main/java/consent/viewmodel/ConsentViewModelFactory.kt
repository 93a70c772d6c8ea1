/*
 * Builds view models for consent screens from dependencies passed in once. Only
 * PurposeLearnMoreViewModel is known, so any other requested class throws.
 */
package consent.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.resources.AndroidResourceProvider
import app.resources.ResourceProvider
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import consent.adprefs.cache.AdPrefsCache
import navigation.NavigationHandler

internal class ConsentViewModelFactory(
    private val purposeData: PurposeData,
    private val adPrefsCache: AdPrefsCache,
    private val dataSource: NavigationHandler,
    resourceProvider: AndroidResourceProvider
) : ViewModelProvider.Factory {

    /**
     * Stored under the ResourceProvider type, which hides the Android-specific class from the rest
     * of this factory.
     */
    private val resourceProvider: ResourceProvider = resourceProvider

    /**
     * isAssignableFrom also accepts any superclass of PurposeLearnMoreViewModel, such as ViewModel
     * itself.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(PurposeLearnMoreViewModel::class.java) ->
            PurposeLearnMoreViewModel(
                purposeData, adPrefsCache, dataSource, resourceProvider
            ) as T
        else -> {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Creation extras are ignored, so both overloads build view models the same way.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

}
