/*
 * A one-shot layout listener: on the first layout change it removes itself and refreshes the
 * fragment's scroll indicators using the measured sizes.
 */
package app.clicks

import android.view.View

internal class ScrollLayoutListener(
    private val fragment: ConsentRequestFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        fragment.updateScrollIndicators()
    }
}
