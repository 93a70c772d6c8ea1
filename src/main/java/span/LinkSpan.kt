/*
 * A clickable span that passes its url to the callback on click and draws its link without
 * underline.
 */
package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.graphics.ColorUtils

internal class LinkSpan(private val url: String,
                        private val clickListener: (String) -> Unit
) : ClickableSpan() {
    var isSelected = false

    override fun onClick(widget: View) {
        clickListener.invoke(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        // A selected span keeps the paint's link colour as is. Others get that colour with alpha
        // forced to 255, so a half-transparent link colour is drawn fully opaque.
        ds.color = if (isSelected) {
            ds.linkColor
        } else {
            ColorUtils.setAlphaComponent(ds.linkColor, 255)
        }
    }
}
