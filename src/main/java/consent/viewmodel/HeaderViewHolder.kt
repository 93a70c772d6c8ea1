/*
 * Holds the binding for header rows, which the adapter creates for view type 0.
 */
package consent.viewmodel

import androidx.recyclerview.widget.RecyclerView
import app.binding.ValueLabelBinding

internal class HeaderViewHolder(
    val binding: ValueLabelBinding
) : RecyclerView.ViewHolder(binding.root)
