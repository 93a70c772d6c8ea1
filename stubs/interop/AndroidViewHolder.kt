// Stand-in for Compose ui's AndroidViewHolder and ViewFactoryHolder (the view group that hosts an Android view
// inside a composition), as app/pointer calls them.
package interop

import android.content.Context
import android.view.ViewGroup

open class AndroidViewHolder(context: Context) : ViewGroup(context) {
    /** The hosted views fill the holder. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, r - l, b - t)
        }
    }
}

class ViewFactoryHolder(context: Context) : AndroidViewHolder(context)
