package app.consent.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.v0_2
import androidx.lifecycle.i_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.q0_2
import app.clicks.ConsentRequestFragment
import app.clicks.ConsentRequestViewModel
import app.ui.base.NavigatingViewModel

internal class ConsentViewModelLazy(
    factoryProducer: (Fragment) -> n0_2.b_2,
) : ConsentRequestFragment() {

    /**
     * The view model is resolved on first access, so both accessors below return the same
     * instance.
     */
    private val viewModelLazy: l0_2<ConsentViewModel>

    init {
        val ownerProducer: () -> Fragment = { this }
        // The fragment acts as its own store owner; NONE is used because resolution happens on the
        // main thread.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as q0_2 }
        viewModelLazy = v0_2.b(
            this,
            ConsentViewModel::class,
            { v0_2.a(owner).viewModelStore },
            {
                // Uses the owner's default creation extras when it provides them, and a fallback
                // otherwise.
                val presenter: q0_2 = v0_2.a(owner)
                (presenter as? i_2)?.defaultViewModelCreationExtras ?: p3.a_2.a_3.b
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
