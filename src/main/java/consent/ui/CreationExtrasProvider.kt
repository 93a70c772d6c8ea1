/*
 * Supplies creation extras from the lazily resolved store owner when it exposes default ones.
 */
package consent.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the creation extras for [ViewModel] creation.
 */
class CreationExtrasProvider(
	private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading the lazy resolves the owner on the first call.
        val ownerProvider = viewModelLazy.value
        val owner = (ownerProvider as? HasDefaultViewModelProviderFactory)

        // Owners without default factory support give empty extras.
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
