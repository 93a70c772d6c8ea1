/*
 * Builds a lambda that resolves the lazy owner on each call and returns its ViewModelStore.
 */
package app.consent.partners

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
fun FragmentViewModelStoreGetter(
    fragmentLazy: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore = {
    fragmentLazy.value.viewModelStore
}
