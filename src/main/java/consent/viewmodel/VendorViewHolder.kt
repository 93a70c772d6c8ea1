/*
 * Holds the binding for vendor rows, which the adapter creates for view type 3.
 */
package consent.viewmodel

import androidx.recyclerview.widget.RecyclerView
import app.binding.RowBinding

internal class VendorViewHolder(
    val binding: RowBinding
) : RecyclerView.ViewHolder(binding.root)
