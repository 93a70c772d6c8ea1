/*
 * Builds the list screen binding from an inflated root by looking up each required view by ID. The
 * buttons panel and its two buttons are wrapped into a DualViewBinding first. The list, progress
 * indicator and toolbar then complete the binding. Any absent view stops the lookup with a
 * NullPointerException that names the missing resource.
 */
package adpreferences

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding.DualViewBinding
import app.binding.ListScreenBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.unity3d.player.R
import androidx.viewbinding.ViewBindings

object BindingFactory : (View) -> ListScreenBinding {
  override fun invoke(v: View): ListScreenBinding {
    val id = R.id.buttonsPanelContent
    val view = ViewBindings.findChildViewById<View>(v, id)
    if (view == null) {
      throw missingView(v, id)
    }
    val id2 = R.id.acceptAllAndExit
    // Both buttons are searched under the buttons panel, not the root, so they must sit inside it.
    val view2 = ViewBindings.findChildViewById<View>(view, id2)
    if (view2 == null) {
      throw missingView(view, id2)
    }
    val id3 = R.id.saveAndExit
    val view3 = ViewBindings.findChildViewById<View>(view, id3)
    if (view3 == null) {
      throw missingView(view, id3)
    }
    // The panel must be a ConstraintLayout; a view of another type throws ClassCastException
    // instead of the missing-view error.
    view as ConstraintLayout
    val header = DualViewBinding(
      view, view2,
      view3
    )

    val id4 = R.id.list
    // Casting null to a nullable type passes, so a missing view reaches the null check below; a
    // wrong type throws here.
    val view4 = ViewBindings.findChildViewById<View>(v, id4) as RecyclerView?
    if (view4 == null) {
      throw missingView(v, id4)
    }
    val id5 = R.id.progressBar
    val view5 = ViewBindings.findChildViewById<View>(v, id5) as CircularProgressIndicator?
    if (view5 == null) {
      throw missingView(v, id5)
    }
    val id6 = R.id.progressBarGuideline
    val view6 = ViewBindings.findChildViewById<View>(v, id6) as Guideline?
    if (view6 == null) {
      throw missingView(v, id6)
    }
    val id7 = R.id.toolbar
    val view7 = ViewBindings.findChildViewById<View>(v, id7) as MaterialToolbar?
    if (view7 == null) {
      throw missingView(v, id7)
    }
    // The root itself must be a ConstraintLayout.
    v as ConstraintLayout
    return ListScreenBinding(
      v, header,
      view4,
      view5,
      view7
    )
  }

  private fun missingView(v: View, id: Int): NullPointerException {
    // The message shows the full resource name resolved from the view's resources, not the raw
    // integer ID.
    val resourceName = v.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: " + resourceName)
  }
}
