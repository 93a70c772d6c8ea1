package databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.unity3d.player.R

/**
 * Binding of eb_consent_request_fragment, the layout shared by the terms, terms options and ads
 * consent pages.
 */
class EbConsentRequestFragmentBinding(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = ViewCompat.requireViewById(rootView, R.id.toolbar)
    val scroll: NestedScrollView = ViewCompat.requireViewById(rootView, R.id.scroll)
    val scrollContent: ConstraintLayout = ViewCompat.requireViewById(rootView, R.id.scrollContent)
    val popupContent: LinearLayout = ViewCompat.requireViewById(rootView, R.id.popupContent)
    val title: TextView = ViewCompat.requireViewById(rootView, R.id.title)
    val message: TextView = ViewCompat.requireViewById(rootView, R.id.message)
    val messageAction: TextView = ViewCompat.requireViewById(rootView, R.id.messageAction)
    val scrollContentBottomExtraSpace: Space = ViewCompat.requireViewById(rootView, R.id.scrollContentBottomExtraSpace)
    val scrollIndicatorUp: View = ViewCompat.requireViewById(rootView, R.id.scrollIndicatorUp)
    val scrollIndicatorDown: View = ViewCompat.requireViewById(rootView, R.id.scrollIndicatorDown)
    val buttonBar: LinearLayout = ViewCompat.requireViewById(rootView, R.id.buttonBar)
    val positiveAction: Button = ViewCompat.requireViewById(rootView, R.id.positiveAction)

    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View): EbConsentRequestFragmentBinding = EbConsentRequestFragmentBinding(view)
    }
}
