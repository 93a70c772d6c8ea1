/*
 * Sets up the ad preferences screen by binding the toolbar, list and header buttons, then
 * observing the view model. The event stream picks one of three dialogs: unsaved changes, no
 * connection or pending restart. Items feed the list adapter. The change flag toggles the two
 * header buttons, and the close flag toggles the progress indicator. The header buttons get
 * separate click listeners, and the divider goes through AdPrefsClickListener's save path.
 */
package adpreferences

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.ListScreenBinding
import app.consent.partners.ConsentClickListener
import app.ui.base.ViewModelFragment
import com.lorrafen.extensions.viewBinding
import com.unity3d.player.R
import consent.adprefs.cache.CardItemDecoration
import consent.adprefs.cache.ConsentIds
import consent.util.applySystemBars
import consent.util.applyToolbarWindowInsets
import app.ui.dialog.WideAlertDialog

/**
 * The factory receives this fragment, and viewModels calls it only when the view model is first
 * created.
 */
internal class AdPrefsFragment(
  val viewModelFactory: (AdPrefsFragment) -> ViewModelProvider.Factory
) : ViewModelFragment<AdPrefsViewModel>(layoutId = R.layout.eb_consent_ad_prefs_fragment) {

  override val viewModel: AdPrefsViewModel by viewModels {
    viewModelFactory(this)
  }
  private lateinit var listAdapter: AdPrefsAdapter
  /**
   * BindingFactory maps the root view to the binding and throws if any required view is missing
   * from the layout.
   */
  private val binding: ListScreenBinding by viewBinding(BindingFactory, null)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireActivity().applySystemBars()

    with(binding.toolbar) {
      setTitle(R.string.eb_consent_ads_pref_privacy_preferences)
      setNavigationOnClickListener {
        activity?.onBackPressedDispatcher?.onBackPressed()
      }
      applyToolbarWindowInsets()
    }

    // The adapter takes the view model itself and must exist before the items observer below
    // submits lists to it.
    listAdapter = AdPrefsAdapter(viewModel)
    with(binding.list) {
      adapter = listAdapter
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      addItemDecoration(
        CardItemDecoration(
          context = context,
          cardViewTypes = setOf(1, 3, 4, 5, 6)
        )
      )
      // Turning off change animations keeps items that are rebound in place from cross-fading. The
      // cast throws if the animator is not a SimpleItemAnimator.
      setHasFixedSize(true)
      (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    viewModel.event.observe(viewLifecycleOwner) { event ->
      when (event) {
        ConsentIds.LegIntPurposeIds -> {
          // Unsaved-changes dialog: the positive button saves the choices, and the negative
          // listener does nothing.
          WideAlertDialog(requireContext()).apply {
            setTitle(R.string.eb_consent_ads_pref_not_saved_title)
            setMessage(R.string.eb_consent_ads_pref_not_saved_message)
            setPositiveButton(R.string.eb_consent_action_save) { dialog, which ->
              DialogConfirmListener(this@AdPrefsFragment).onClick(dialog, which)
            }
            setNegativeButton(android.R.string.cancel) { _, _ -> }
            show()
          }
        }

        // This notice cannot be cancelled, and OK only dismisses it.
        ConsentIds.RequiredVendorIds -> {
          WideAlertDialog(requireContext()).apply {
            setCancelable(false)
            setTitle(R.string.eb_consent_ads_pref_no_connection_title)
            setMessage(R.string.eb_consent_ads_pref_no_connection_message)
            setPositiveButton(R.string.eb_consent_action_ok) { _, _ -> }
            show()
          }
        }

        // Back and outside taps do not dismiss this dialog, so its only way out is OK, which
        // finishes the activity.
        ConsentIds.RequiredPurposeIds -> {
          WideAlertDialog(requireContext()).apply {
            setCancelable(false)
            setTitle(R.string.eb_consent_pending_restart_dialog_title)
            setMessage(R.string.eb_consent_pending_restart_dialog_body)
            setPositiveButton(R.string.eb_consent_action_ok) { _, _ ->
              activity?.finish()
            }
            show()
          }
        }
      }
    }

    viewModel.items.observe(viewLifecycleOwner) {
      // A copy is submitted so that later changes to the view model's list don't alter what the
      // differ compares. After the diff is applied, the list scrolls back to the top.
      listAdapter.differ.submitList(it.toList()) {
        binding.list.scrollToPosition(0)
      }
    }

    // Both header buttons are enabled only while hasChanges is true.
    viewModel.hasChanges.observe(viewLifecycleOwner) { isEnabled ->
      with(binding.header) {
        header.isEnabled = isEnabled
        divider.isEnabled = isEnabled
      }
    }

    // The progress indicator is visible exactly when canClose is true.
    viewModel.canClose.observe(viewLifecycleOwner) { canClose ->
      with(binding.progress) {
        visibility = if (canClose) View.VISIBLE else View.GONE
      }
    }

    // The two header buttons use different listeners: kind 2 of ConsentClickListener here, and
    // kind 0 of AdPrefsClickListener below.
    binding.header.header.setOnClickListener(ConsentClickListener(this, 2))

    binding.header.divider.setOnClickListener(AdPrefsClickListener(this, 0))
  }

  companion object
}
