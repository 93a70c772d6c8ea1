package consent.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the creation extras for [ViewModel] creation.
 */
class CreationExtrasProvider(
	private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> p3.a_2 {

    override fun invoke(): p3.a_2 {
        val ownerProvider = viewModelLazy.value
        val owner = (ownerProvider as? HasDefaultViewModelProviderFactory)

        // Owners without a default factory get the fallback value instead of throwing.
        return owner?.defaultViewModelCreationExtras ?: p3.a_2.a_3.b
    }
}
