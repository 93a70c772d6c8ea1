/*
 * Shows one consent page at a time in a scrollable popup. It rebuilds the title, buttons, toolbar
 * and a link-enabled message each time the view model's state LiveData emits a ConsentPage.
 * Accepting calls the view model's onScreenReady, and toolbar navigation closes the navigator.
 * Link taps go to a LinkClickHandler bound to the page being shown. Scroll indicators are
 * refreshed on every scroll change between onStart and onStop. They are also refreshed after
 * layout, through a one-shot ScrollLayoutListener, when the content has not been laid out yet.
 */
package app.clicks

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannedString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import databinding.EbConsentRequestFragmentBinding
import app.consent.navigation.LegitimateInterestMode
import app.ui.base.ViewModelFragment
import com.lorrafen.extensions.viewBinding
import com.unity3d.player.R
import consent.util.applySystemBars
import span.LinkMovement
import span.LinkTextBuilder

abstract class ConsentRequestFragment : ViewModelFragment<ConsentRequestViewModel>() {

    private val binding by viewBinding(EbConsentRequestFragmentBinding::bind, null)

    /**
     * Kept as one field so onStart attaches the same instance that onStop later detaches.
     */
    private val scrollListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        updateScrollIndicators()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.eb_consent_request_fragment, container, false)

    override fun onResume() {
        super.onResume()
        requireActivity().applySystemBars(null)
    }

    override fun onStart() {
        super.onStart()
        binding.scroll.setOnScrollChangeListener(scrollListener)
    }

    override fun onStop() {
        binding.scroll.stopNestedScroll()
        // The cast to the nullable NestedScrollView listener type picks the NestedScrollView
        // overload, because a bare null would match View's setOnScrollChangeListener as well.
        binding.scroll.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().applySystemBars(null)
        binding.positiveAction.setOnClickListener { viewModel.onScreenReady() }
        binding.toolbar.setNavigationOnClickListener { viewModel.navigator.close() }
        // The view does not save or restore its own text, so the message always comes from the
        // current state emission.
        binding.message.isSaveEnabled = false
        binding.message.movementMethod = LinkMovement.getInstance()
        // Each emission, including the current value delivered again after the view is recreated,
        // re-renders the whole page.
        viewModel.state.observe(viewLifecycleOwner, Observer(StateRenderer()::invoke))
    }

    private inner class StateRenderer {

        operator fun invoke(page: ConsentPage) {
            binding.title.text = page.titleRes?.let { getString(it) } ?: ""
            binding.title.visibility = if (page.titleRes != null) View.VISIBLE else View.GONE
            binding.positiveAction.text = page.primaryActionRes?.let { getString(it) } ?: ""
            binding.positiveAction.visibility = if (page.showsToolbar) View.GONE else View.VISIBLE
            binding.toolbar.visibility = if (page.showsToolbar) View.VISIBLE else View.GONE
            binding.buttonBar.visibility = if (page.showsToolbar) View.GONE else View.VISIBLE
            // The resource text may carry styling spans. Converting it to HTML keeps them through
            // String.format. For example, bold text plus a %1$s placeholder becomes HTML with a b
            // tag, the first linkParams entry fills the placeholder, and fromHtml restores the
            // bold span.
            val text = SpannedString.valueOf(resources.getText(page.messageRes))
            val html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.toHtml(text, 0)
            } else {
                @Suppress("DEPRECATION")
                Html.toHtml(text)
            }
            val formatted = String.format(html, *page.linkParams)
            val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(formatted, Html.FROM_HTML_MODE_LEGACY, null, null)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(formatted, null, null)
            }
            // The handler is built with the page being rendered, so logged links use that page's
            // screenName.
            binding.message.text =
                LinkTextBuilder(spanned, LinkClickHandler(this@ConsentRequestFragment, page))
            binding.messageAction.visibility =
                if (page.secondaryActionRes != null) View.VISIBLE else View.GONE
            binding.messageAction.text = page.secondaryActionRes?.let { getString(it) } ?: ""
            // The listener is set even when the secondary action is hidden; a tap switches the
            // navigator to DEFAULT legitimate-interest mode.
            binding.messageAction.setOnClickListener { viewModel.navigator.setMode(LegitimateInterestMode.DEFAULT) }
            // canScrollVertically is unreliable before layout, so the check is deferred to the
            // next layout pass when the content is unlaid or a layout is pending.
            if (!ViewCompat.isLaidOut(binding.scrollContent) || binding.scrollContent.isLayoutRequested) {
                binding.scrollContent.addOnLayoutChangeListener(
                    ScrollLayoutListener(this@ConsentRequestFragment)
                )
            } else {
                updateScrollIndicators()
            }
            val layoutParams = binding.popupContent.layoutParams as ConstraintLayout.LayoutParams
            val typedValue = TypedValue()
            // The bias is stored as a float dimension resource, so it is read through a TypedValue
            // with references resolved.
            binding.popupContent.context.resources.getValue(
                if (page is ConsentPage.TermsOptionsPage) {
                    R.dimen.eb_consent_consentRequest_content_verticalBiasCenter
                } else {
                    R.dimen.eb_consent_consentRequest_content_verticalBiasDefault
                },
                typedValue,
                true
            )
            layoutParams.verticalBias = typedValue.float
            // Assigning layoutParams back is what makes the new bias take effect on the next
            // layout.
            binding.popupContent.layoutParams = layoutParams
        }
    }

    /**
     * -1 checks for content above, 1 for content below. The extra bottom space appears only when
     * the content overflows in either direction.
     */
    fun updateScrollIndicators() {
        val canScrollUp = binding.scroll.canScrollVertically(-1)
        val canScrollDown = binding.scroll.canScrollVertically(1)
        binding.scrollIndicatorUp.isVisible = canScrollUp
        binding.scrollIndicatorDown.isVisible = canScrollDown
        binding.scrollContentBottomExtraSpace.isVisible = canScrollUp || canScrollDown
    }

    /**
     * Subclasses provide the concrete view model that drives state and actions.
     */
    abstract override val viewModel: ConsentRequestViewModel
}
