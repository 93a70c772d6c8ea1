package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * Binding of eb_consent_purpose_item, one purpose inside a purpose group, built by PurposeAdapter.
 */
class Holder(
    private val rootView: ConstraintLayout,
    val chevron: ImageView,
    val description: TextView,
    val descriptionLearnMore: TextView,
    val dropdownContent: ConstraintLayout,
    val legIntSwitch: SwitchMaterial,
    val legIntSwitchLabel: TextView,
    val mainSwitch: SwitchMaterial,
    val title: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
