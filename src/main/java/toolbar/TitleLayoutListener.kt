/*
 * One-shot layout listener that, after the toolbar's next layout, makes its title text auto-size
 * to fit instead of scrolling horizontally.
 */
package toolbar

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.AutoSizeableTextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.internal.ToolbarUtils

internal class TitleLayoutListener(toolbar : MaterialToolbar) : View.OnLayoutChangeListener {

    val toolbar : Toolbar = toolbar

    override fun onLayoutChange(
        view : View,
        left : Int,
        top : Int,
        right : Int,
        bottom : Int,
        oldLeft : Int,
        oldTop : Int,
        oldRight : Int,
        oldBottom : Int) {
        // Removing itself first means the adjustments run once, on the first layout after
        // attaching, and not on every relayout.
        view.removeOnLayoutChangeListener(this)
        val tv = ToolbarUtils.getTitleTextView(toolbar)
        // If the toolbar has no title view, the listener simply ends, already detached.
        if (tv == null) return
        // While horizontal scrolling is on, the text has no width limit to fit against, so
        // auto-size would never shrink it.
        tv.setHorizontallyScrolling(false)
        // From O_MR1 up the platform call is used; below that, only a title view of type AutoSizeableTextView
        // gets auto-size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            tv.setAutoSizeTextTypeWithDefaults(
                    TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        } else if (tv is AutoSizeableTextView) {
            (tv as AutoSizeableTextView).setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        }
    }
}
