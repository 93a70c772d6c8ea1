package app.consent.partners

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * Binding of eb_consent_iab_partner_item, built by PartnersAdapter.IabPartnerViewHolder.
 */
class IabPartnerBinding(
    private val rootView: ConstraintLayout,
    val chevron: ImageView,
    val consentPurposes: LinearLayout,
    val consentPurposesLabel: TextView,
    val dataCategoriesLabel: TextView,
    val dataCategoriesPurposes: TextView,
    val dropdownContent: LinearLayout,
    val features: TextView,
    val featuresLabel: TextView,
    val legIntPolicyLink: TextView,
    val legIntPurposes: TextView,
    val legIntPurposesLabel: TextView,
    val legIntSwitch: SwitchMaterial,
    val legIntSwitchLayout: FrameLayout,
    val mainSwitch: SwitchMaterial,
    val privacyPolicyLink: TextView,
    val specialPurposes: TextView,
    val specialPurposesLabel: TextView,
    val storageInfoDuration: TextView,
    val storageInfoLabel: TextView,
    val storageInfoMessage: TextView,
    val title: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
