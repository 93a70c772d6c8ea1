package toolbar

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import rn.n_2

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
        // Detach first so the title is set up once, on the first layout, not again on every later
        // layout.
        view.removeOnLayoutChangeListener(this)
        val tv = n_2.c(toolbar)
        // With no title view there is nothing to size, and since the listener is already removed
        // it will not retry.
        if (tv == null) return
        tv.setHorizontallyScrolling(false)
        // From O_MR1 up the platform call is used; below that, only a title view of type d3.b_2
        // gets auto-size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            d3.j_2.e_2.h(tv,
                    TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        } else if (tv is d3.b_2) {
            (tv as d3.b_2).setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        }
    }
}
