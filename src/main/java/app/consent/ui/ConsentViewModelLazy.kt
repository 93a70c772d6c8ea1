package app.consent.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.clicks.ConsentRequestFragment
import app.clicks.ConsentRequestViewModel
import app.ui.base.NavigatingViewModel

internal class ConsentViewModelLazy(
    factoryProducer: (Fragment) -> ViewModelProvider.Factory,
) : ConsentRequestFragment() {

    /**
     * The view model is resolved on first access, so both accessors below return the same
     * instance.
     */
    private val viewModelLazy: Lazy<ConsentViewModel>

    init {
        val ownerProducer: () -> Fragment = { this }
        // The fragment acts as its own store owner; NONE is used because resolution happens on the
        // main thread.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
        viewModelLazy = createViewModelLazy(
            ConsentViewModel::class,
            { owner.value.viewModelStore },
            {
                // Uses the owner's default creation extras when it provides them, and a fallback
                // otherwise.
                val presenter: ViewModelStoreOwner = owner.value
                (presenter as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            },
            { factoryProducer(this) },
        )
    }

    override fun navigatingViewModel(): NavigatingViewModel {
        return viewModelLazy.value
    }

    override fun viewModel(): ConsentRequestViewModel {
        return viewModelLazy.value
    }
}
