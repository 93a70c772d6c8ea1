/*
 * Exposes the count of a Compose mutable state that starts from value, so Compose readers observe
 * it.
 */
package state

import androidx.compose.runtime.mutableStateOf

internal class PageCounter(
        value: Int,
        private val predicate: (PageState) -> Boolean
) : CountProvider {
    private val state = mutableStateOf(PageState(value))
    override val count: Int
            get() = state.value.count
}
