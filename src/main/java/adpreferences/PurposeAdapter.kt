/*
 * Shows PurposeItemData2 rows in a RecyclerView, each with a main switch, an optional
 * legitimate-interest switch and a learn-more link. onCreateViewHolder binds the inflated item
 * layout into a Holder and fails with the first missing child's id. onBindViewHolder fills the
 * views and attaches listeners that call back into AdPrefsViewModel with the row. Item ids come
 * from purpose ids, so items must not contain the same purpose twice.
 */
package adpreferences

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.unity3d.player.R
import databinding.Holder
import app.consent.partners.ActionClickListener2
import app.consent.partners.HeaderCheckListener
import app.consent.partners.ItemCheckListener2
import androidx.viewbinding.ViewBindings

internal class PurposeAdapter(private val viewModel: AdPrefsViewModel, var items: List<PurposeItemData2>) : RecyclerView.Adapter<PurposeViewHolder>() {

    init {
        // Stable ids let RecyclerView match holders to purposes across list updates.
        this.setHasStableIds(true)
    }
    
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A row for purpose id 7 gets item id 7L.
     */
    override fun getItemId(position: Int): Long {
        return items[position].purposeData.id.toLong()
    }
    
    override fun onBindViewHolder(holder: PurposeViewHolder, position: Int) {
        val item = items[position]
        val viewModel = viewModel
        val purpose = item.purposeData
        holder.binding.title.text = purpose.name
        holder.binding.description.text = purpose.description
        val switch = holder.binding.mainSwitch
        // The listener is removed before isChecked is set, so restoring a recycled switch's state
        // does not fire a toggle.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = item.isSelected
        switch.setOnCheckedChangeListener(HeaderCheckListener(viewModel, item, 1))
        // Visibility values 0 and 8 are View.VISIBLE and View.GONE; the label and switch are shown
        // or hidden together.
        if (item.legIntAvailable) {
            val label = holder.binding.legIntSwitchLabel
            label.visibility = 0
            val legIntSwitch = holder.binding.legIntSwitch
            legIntSwitch.visibility = 0
            val legIntSwitch2 = holder.binding.legIntSwitch
            // The same remove-then-set order applies to the legitimate-interest switch.
            legIntSwitch2.setOnCheckedChangeListener(null)
            legIntSwitch2.isChecked = item.legIntSelected
            legIntSwitch2.setOnCheckedChangeListener(ItemCheckListener2(viewModel, item, 1))
        } else {
            val label = holder.binding.legIntSwitchLabel
            label.visibility = 8
            val legIntSwitch = holder.binding.legIntSwitch
            legIntSwitch.visibility = 8
        }
        // The learn-more link and the whole row each get their own listener, built from the same
        // view model, row and the value 1.
        holder.binding.descriptionLearnMore.setOnClickListener(ActionClickListener2(viewModel, item, 1))
        holder.itemView.setOnClickListener(ClickHandler(1, viewModel, item))
        // holder.bind runs after all views are filled and listeners attached.
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eb_consent_purpose_item, parent, false)
        // Id of the view reported when a required child is missing
        var missingId = R.id.chevron
        // missingId is advanced before each lookup, so the exception names the first child not
        // found; if only description is missing, it reports R.id.description.
        val chevron = ViewBindings.findChildViewById<ImageView>(view, R.id.chevron)
        if (chevron != null) {
            missingId = R.id.description
            val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
            if (description != null) {
                missingId = R.id.descriptionLearnMore
                val descriptionLearnMore = ViewBindings.findChildViewById<TextView>(view, R.id.descriptionLearnMore)
                if (descriptionLearnMore != null) {
                    missingId = R.id.dropdownContent
                    val dropdownContent = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.dropdownContent)
                    if (dropdownContent != null) {
                        missingId = R.id.dropdownContentBarrier
                        if (ViewBindings.findChildViewById<Barrier>(view, R.id.dropdownContentBarrier) != null) {
                            missingId = R.id.legIntSwitch
                            val legIntSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.legIntSwitch)
                            if (legIntSwitch != null) {
                                missingId = R.id.legIntSwitchLabel
                                val legIntSwitchLabel = ViewBindings.findChildViewById<TextView>(view, R.id.legIntSwitchLabel)
                                if (legIntSwitchLabel != null) {
                                    missingId = R.id.mainSwitch
                                    val mainSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.mainSwitch)
                                    if (mainSwitch != null) {
                                        missingId = R.id.title
                                        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                        if (title != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root must be one.
                                            return PurposeViewHolder(
                                                Holder(
                                                    view as ConstraintLayout,
                                                    chevron,
                                                    description,
                                                    descriptionLearnMore,
                                                    dropdownContent,
                                                    legIntSwitch,
                                                    legIntSwitchLabel,
                                                    mainSwitch,
                                                    title
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Every row gets view type 3, the same value PurposeItemData2 passes to ExpandableItem.
     */
    override fun getItemViewType(position: Int): Int {
        return 3
    }
}
