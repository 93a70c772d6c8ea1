/*
 * Adds selection marking to link movement handling. After each touch it marks the link spans under
 * the current text selection as selected and clears the rest. LinkSpan then draws a selected span
 * differently. getInstance hands out one shared instance that is created lazily.
 */
package span

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

internal class LinkMovement : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // The base handling runs first, since it may move the selection onto a touched link; its
        // result is returned unchanged.
        val result = super.onTouchEvent(widget, buffer, event)
        val pureClickableSpans = buffer.getSpans(0, buffer.length, LinkSpan::class.java)

        // Every span is cleared first so a link selected on an earlier touch does not stay marked.
        pureClickableSpans.forEach {
            it.isSelected = false
        }

        val pureSelectedClickableSpans = buffer.getSpans(Selection.getSelectionStart(buffer), Selection.getSelectionEnd(buffer), LinkSpan::class.java)

        for (clickableSpan in pureSelectedClickableSpans) {
            clickableSpan.isSelected = true
        }

        return result
    }

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so the shared instance is created once even
         * if first requested from several threads.
         */
        private val lazyInstance = lazy(LinkMovementFactory)

        private object LinkMovementFactory : () -> LinkMovement {
            override fun invoke(): LinkMovement {
                return LinkMovement()
            }
        }

        fun getInstance(): LinkMovement {
            return lazyInstance.value
        }
    }
}
