/*
 * Returns a lambda that resolves the lazy owner only when it is called. It gives that owner's
 * default creation extras, or CreationExtras.Empty if the owner has no default factory.
 */
package adpreferences

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
public fun FragmentViewModelExtrasProvider(lazyOwner: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    return {
        val owner = lazyOwner.value
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
