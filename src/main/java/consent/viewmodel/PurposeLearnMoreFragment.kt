/*
 * Shows the details of one consent purpose as a list. When the view is created, it wires the
 * toolbar's back action to the view model's navigator and sets up the RecyclerView with the
 * adapter and a card decoration for vendor rows. It then pushes every list the view model emits
 * into the adapter. The view model is built through the injected factory function on first access.
 */
package consent.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.NavigatingViewModel
import app.ui.base.ViewModelFragment
import com.lorrafen.extensions.viewBinding
import com.unity3d.player.R
import consent.adprefs.cache.CardItemDecoration
import consent.util.applySystemBars
import consent.util.applyToolbarWindowInsets
import navigation.NavigationHandler

internal class PurposeLearnMoreFragment(
    private val viewModelFactory: (PurposeLearnMoreFragment) -> ViewModelProvider.Factory
) : ViewModelFragment<PurposeLearnMoreViewModel>(R.layout.eb_consent_purpose_learn_more_fragment) {

    private val binding by viewBinding(FragmentBindingFactory, null)
    override val viewModel by viewModels<PurposeLearnMoreViewModel> { viewModelFactory(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().applySystemBars(null)

        binding.toolbar.setNavigationOnClickListener { viewModel.navigator.goBack() }
        binding.toolbar.applyToolbarWindowInsets()

        val adapter = PurposeLearnMoreAdapter()

        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter

        val decoration = CardItemDecoration(
            context = binding.list.context,
            // view type of the vendor rows
            cardViewTypes = setOf(3)
        )
        binding.list.addItemDecoration(decoration)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each
        // emission redraws the whole list.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }

    companion object
}
