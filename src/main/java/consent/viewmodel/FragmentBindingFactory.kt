/*
 * Builds the learn-more fragment's view binding from an inflated root view by looking up the
 * RecyclerView and toolbar by ID, and is passed as a plain function to the fragment's viewBinding
 * delegate.
 */
package consent.viewmodel

import androidx.viewbinding.ViewBindings
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.EbConsentPurposeLearnMoreFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.unity3d.player.R

internal object FragmentBindingFactory :
    (View) -> EbConsentPurposeLearnMoreFragmentBinding {

    override fun invoke(view: View): EbConsentPurposeLearnMoreFragmentBinding {
        // missingId follows the lookup in progress, so the exception names the first ID not found;
        // it moves to the toolbar ID only after the RecyclerView is found.
        var missingId = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MaterialToolbar?
            if (toolbar != null) {
                // The root view has to be a ConstraintLayout
                view as ConstraintLayout
                return EbConsentPurposeLearnMoreFragmentBinding(recyclerView, toolbar)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

}
