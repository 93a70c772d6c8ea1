/*
 * Gives the base consent fragment its view model by lazily creating a ConsentViewModel scoped to
 * this fragment. The fragment's ViewModelStore holds the instance, its default creation extras are
 * passed when it offers them, and the factory comes from factoryProducer called with this
 * fragment.
 */
package app.consent.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.clicks.ConsentRequestFragment
import app.clicks.ConsentRequestViewModel

internal class ConsentViewModelLazy(
    factoryProducer: (Fragment) -> ViewModelProvider.Factory,
) : ConsentRequestFragment() {

    /**
     * The view model is resolved on first access, so every read of viewModel returns the same
     * instance.
     */
    private val viewModelLazy: Lazy<ConsentViewModel>

    init {
        val ownerProducer: () -> Fragment = { this }
        // The owner is resolved only on first access, not while the fragment is being constructed.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
        viewModelLazy = createViewModelLazy(
            ConsentViewModel::class,
            { owner.value.viewModelStore },
            {
                // Owners without a default factory get CreationExtras.Empty instead.
                val presenter: ViewModelStoreOwner = owner.value
                (presenter as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            },
            { factoryProducer(this) },
        )
    }

    /**
     * Narrows nothing: the base type is exposed while the lazy value underneath is a
     * ConsentViewModel.
     */
    override val viewModel: ConsentRequestViewModel
        get() = viewModelLazy.value
}
