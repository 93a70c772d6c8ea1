/*
 * Shows the ad-preferences partners list: it builds a RecyclerView around PartnersAdapter and
 * feeds it from the view model's headerItems LiveData. The enter transition is postponed when the
 * view is created. Each list emission goes to the adapter's differ, and once the diff commits, the
 * adapter's diff callback receives per-id hashes to compare against on the next diff. Emissions
 * then run PartnersEnterTransitionRunnable after the root view is laid out.
 */
package com.lorrafen.consent2.ui.adpreferences.partners

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.consent.partners.ActionClickListener
import app.consent.partners.PartnersAdapter
import app.consent.partners.PartnersBindingInflater
import app.consent.partners.PartnersEnterTransitionRunnable
import app.consent.partners.PartnersViewModel
import app.consent.partners.PartnersViewModelFactory
import app.ui.base.ViewModelFragment
import com.lorrafen.extensions.viewBinding
import com.unity3d.player.R
import consent.adprefs.cache.CardItemDecoration
import consent.util.applyToolbarWindowInsets
import androidx.core.view.doOnLayout

internal class PartnersFragment(viewModelFactory: PartnersViewModelFactory) :
    ViewModelFragment<PartnersViewModel>(R.layout.eb_consent_partners_fragment) {

    internal val viewModelFactory: PartnersViewModelFactory = viewModelFactory

    /**
     * viewModels creates the view model on first access through the factory passed to the
     * constructor and keeps it for the fragment's lifetime.
     */
    override val viewModel: PartnersViewModel by viewModels { this.viewModelFactory }

    private val binding by viewBinding(PartnersBindingInflater, null)

    private lateinit var listAdapter: PartnersAdapter

    var transitionPending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Holds the enter transition back; the observer below runs PartnersEnterTransitionRunnable
        // on the laid-out root view while transitionPending is false.
        postponeEnterTransition()
        transitionPending = false

        binding.toolbar.apply {
            setTitle(R.string.eb_consent_ads_pref_partners)
            setNavigationOnClickListener(ActionClickListener(this@PartnersFragment, 0))
        }.applyToolbarWindowInsets()

        listAdapter = PartnersAdapter(viewModel)
        with(binding.list) {
            // Sets a cap on scrapped holders for each view type: types 3, 5 and 9 keep up to 15,
            // type 7 up to 10, and the rest 1 or 2. Any type not listed keeps the pool's default.
            setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
                setMaxRecycledViews(1, 1)
                setMaxRecycledViews(2, 1)
                setMaxRecycledViews(3, 15)
                setMaxRecycledViews(4, 2)
                setMaxRecycledViews(5, 15)
                setMaxRecycledViews(6, 1)
                setMaxRecycledViews(7, 10)
                setMaxRecycledViews(8, 2)
                setMaxRecycledViews(9, 15)
            })
            adapter = listAdapter
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                // Turning off predictive animations skips the extra pre-layout pass that
                // RecyclerView would run to animate items moving in from off screen.
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }
            // Only view types 1, 3, 5, 7 and 9 are passed to the decoration as card types.
            addItemDecoration(
                CardItemDecoration(
                    context = context,
                    cardViewTypes = setOf(1, 3, 5, 7, 9)
                )
            )
            // Tells RecyclerView that adapter changes never alter its own size, so item updates
            // don't request layout of its parents. Change animations are switched off next, so
            // changed rows rebind in place without a cross-fade.
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        viewModel.headerItems.observe(viewLifecycleOwner) { newItems ->
            // The differ gets a copy; once committed, the original list's hashes become the
            // contents that the next diff compares against.
            listAdapter.differ.submitList(newItems.toMutableList<Any>()) {
                // associate keeps the last pair for a repeated id, so items with id a and hashes
                // 10 then 20 leave a mapped to 20.
                listAdapter.diffCallback.contentHashes = newItems.associate { it.id to it.hashCode() }
            }

            if (!transitionPending) {
                // doOnLayout runs at once if the root is already laid out with no layout pending;
                // otherwise it runs after the next layout pass.
                binding.root.doOnLayout { PartnersEnterTransitionRunnable(binding.root, this).run() }
            }
        }
    }
}
