/*
 * Holds a bound purpose row and gives ExpandableViewHolder the chevron as its expand indicator and
 * dropdownContent as the view it expands.
 */
package adpreferences

import android.view.View
import android.widget.ImageView
import consent.adprefs.cache.ExpandableViewHolder
import databinding.Holder

internal class PurposeViewHolder(val binding: Holder) : ExpandableViewHolder<PurposeItemData2, AdPrefsViewModel>(binding.root) {

    override fun getIndicator(): ImageView {
        return binding.chevron
    }

    override fun getContentView(): View {
        return binding.dropdownContent
    }

    companion object {

        const val viewType: Int = 0
    }
}
