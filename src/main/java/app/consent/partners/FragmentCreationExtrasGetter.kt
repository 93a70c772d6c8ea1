/*
 * Builds a lambda that resolves the lazy owner only when called. It returns the owner's default
 * creation extras, or CreationExtras.Empty when the owner has no default factory.
 */
package app.consent.partners

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
fun FragmentCreationExtrasGetter(
    fragmentLazy: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
    val fragmentValue = fragmentLazy.value
    if (fragmentValue is HasDefaultViewModelProviderFactory) {
        fragmentValue.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
}
