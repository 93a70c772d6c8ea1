/*
 * Holds the binding for body text rows, which the adapter creates for view type 1.
 */
package consent.viewmodel

import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelPairBinding

internal class TextViewHolder(
    val binding: LabelPairBinding
) : RecyclerView.ViewHolder(binding.root)
