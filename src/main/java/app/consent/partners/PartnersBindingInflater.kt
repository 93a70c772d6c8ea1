/*
 * Binds an inflated partners screen to RecyclerScreenBinding by finding the list, the search view
 * and the toolbar. When a required view is absent, it throws a NullPointerException that names
 * that view's resource.
 */
package app.consent.partners

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.RecyclerScreenBinding
import com.google.android.material.appbar.MaterialToolbar
import com.unity3d.player.R

object PartnersBindingInflater : (View) -> RecyclerScreenBinding {

    override fun invoke(view: View): RecyclerScreenBinding {
        // Looks up the required views, reporting the first one that is missing
        var id = R.id.partnersList
        val partnersList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.partnersList)
        if (partnersList != null) {
            id = R.id.searchView
            // The search view must exist, but it is not passed into the binding.
            if (ViewBindings.findChildViewById<SearchView>(view, R.id.searchView) != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    // The root is cast to ConstraintLayout, so any other root type fails here with
                    // a ClassCastException.
                    return RecyclerScreenBinding(view as ConstraintLayout, partnersList, toolbar)
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
