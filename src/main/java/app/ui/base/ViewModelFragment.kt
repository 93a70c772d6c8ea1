/*
 * Base fragment that sets its view model's pendingBack on every resume and sends system back
 * presses to navigateBack, so one press dismisses the navigator and more presses do nothing until
 * the next resume.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class ViewModelFragment<ViewModelT : NavigatingViewModel<*>> : Fragment {
    constructor() : super()
    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    abstract val viewModel: ViewModelT

    override fun onResume() {
        super.onResume()
        viewModel.pendingBack = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.navigateBack() }
    }
}
