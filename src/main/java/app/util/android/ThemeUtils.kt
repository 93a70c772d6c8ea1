/*
 * Reports whether a theme attribute resolves, following references, to nonzero data, so an
 * attribute that resolves to 0 counts as absent.
 */
package app.util.android

import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes

fun ContextThemeWrapper.hasThemeAttribute(@AttrRes attributeRes: Int): Boolean {
    val outValue = TypedValue()
    return this.theme.resolveAttribute(attributeRes, outValue, true) && outValue.data != 0
}
