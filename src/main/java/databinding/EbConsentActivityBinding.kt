package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.unity3d.player.R

/**
 * Binding of eb_consent_activity: the app splash image, the fragment content (holding
 * fragmentContainer) and the easy splash drawn over both.
 */
class EbConsentActivityBinding(private val rootView: View) : ViewBinding {
    val appSplash: ImageView = ViewCompat.requireViewById(rootView, R.id.appSplash)
    val content: ViewBinding = ViewCompat.requireViewById<View>(rootView, R.id.content).let { ViewBinding { it } }
    val easySplash: View = ViewCompat.requireViewById(rootView, R.id.easySplash)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): EbConsentActivityBinding =
            EbConsentActivityBinding(inflater.inflate(R.layout.eb_consent_activity, null, false))
    }
}
