/*
 * Copies the given text and swaps each URLSpan for a LinkSpan. The new span keeps the same range,
 * flags and url. Clicks on it call onLinkClick.
 */
package span

import android.text.SpannableStringBuilder
import android.text.style.URLSpan

internal class LinkTextBuilder(text: CharSequence,
                               private val onLinkClick: (String) -> Unit
) : SpannableStringBuilder(text) {
    init {
        getSpans(0, length, URLSpan::class.java).forEach {
            val url = it.url
            // The new span is set before the old one is removed, because after removal
            // getSpanStart and getSpanEnd would return -1 for it.
            setSpan(LinkSpan(url, onLinkClick), getSpanStart(it), getSpanEnd(it), getSpanFlags(it))
            this.removeSpan(it)
        }
    }

    override val length: Int
        get() = super.length

    override fun get(index: Int): Char {
        return super.get(index)
    }
}
