package app.consent.partners

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.ViewLookup
import com.lorrafen.consent2.databinding.EbConsentPartnersFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.unity3d.player.R

object PartnersBindingInflater : (View) -> EbConsentPartnersFragmentBinding {

    override fun invoke(view: View): EbConsentPartnersFragmentBinding {
        // Looks up the required views, reporting the first one that is missing
        var id = R.id.partnersList
        // id always holds the view being checked next, so the exception names the first missing
        // one. The search view must exist but is not kept in the binding.
        val partnersList = ViewLookup.findChildViewById<RecyclerView>(R.id.partnersList, view)
        if (partnersList != null) {
            id = R.id.searchView
            if (ViewLookup.findChildViewById<SearchView>(R.id.searchView, view) != null) {
                id = R.id.toolbar
                val toolbar = ViewLookup.findChildViewById<MaterialToolbar>(R.id.toolbar, view)
                if (toolbar != null) {
                    // The cast throws ClassCastException if the root view is not a
                    // ConstraintLayout.
                    return EbConsentPartnersFragmentBinding(view as ConstraintLayout, partnersList, toolbar)
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
