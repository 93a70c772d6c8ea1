/*
 * Turns a flat list of ExpandableItem entries into rows for the purpose learn-more screen,
 * choosing each row's layout from the item's viewType. getItemViewType feeds onCreateViewHolder,
 * which inflates a header, text or vendor row for types 0, 1 and 3. onBindViewHolder then casts
 * the item at the same position to the data class that matches the holder. The fragment replaces
 * items as a whole and must notify the adapter itself.
 */
package consent.viewmodel

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelPairBinding
import app.binding.RowBinding
import app.binding.ValueLabelBinding
import com.unity3d.player.R
import consent.adprefs.cache.ExpandableItem

internal class PurposeLearnMoreAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify RecyclerView, so the caller has to call
     * notifyDataSetChanged afterwards, as the fragment does.
     */
    var items: List<ExpandableItem> = emptyList()

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 2 has no branch, so it falls to the else branch and throws like any other unlisted
        // type. The header and text layouts are single TextViews that serve as both the binding
        // root and its value view.
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.eb_consent_purpose_learn_more_header_item, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                val binding = ValueLabelBinding(textView, textView)
                HeaderViewHolder(binding)
            }
            1 -> {
                val view = inflater.inflate(R.layout.eb_consent_purpose_learn_more_text_item, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                val binding = LabelPairBinding(textView, textView)
                TextViewHolder(binding)
            }
            // A vendor row needs both child views, and missingId names the first one not found in
            // the exception message.
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.eb_consent_purpose_learn_more_partner_item, parent, false)
                var missingId = R.id.consent_state
                val consentState = ViewBindings.findChildViewById<View>(view, R.id.consent_state) as TextView?
                if (consentState != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                    if (title != null) {
                        val binding = RowBinding(view as LinearLayout, consentState, title)
                        return VendorViewHolder(binding)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        // The casts depend on each view type matching one data class: 0 for header data, 1 for
        // text data and 3 for vendor data. An item whose viewType disagrees with its class throws
        // ClassCastException here.
        when (holder) {
            is HeaderViewHolder -> {
                val headerItem = item as PurposeLearnMoreHeaderData
                holder.binding.value.text = headerItem.text
            }
            is TextViewHolder -> {
                val textItem = item as PurposeLearnMoreTextData
                holder.binding.value.text = textItem.text
            }
            is VendorViewHolder -> {
                val vendorItem = item as PurposeLearnMoreVendorItemData
                holder.binding.value.text = vendorItem.name

                // hasConsent has three states: true or false shows the on or off label, while null
                // sets the label to GONE so it takes no space. The view model uses null for
                // special-purpose and feature vendors.
                if (vendorItem.hasConsent != null) {
                    holder.binding.title.visibility = View.VISIBLE
                    holder.binding.title.setText(
                        if (vendorItem.hasConsent) {
                            R.string.eb_consent_tcf_2_2_on
                        } else {
                            R.string.eb_consent_tcf_2_2_off
                        }
                    )
                } else {
                    holder.binding.title.visibility = View.GONE
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
