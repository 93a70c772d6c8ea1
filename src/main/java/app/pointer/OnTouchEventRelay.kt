/*
 * Passes each MotionEvent straight to the owner view's onTouchEvent, ignoring whether it was
 * handled.
 */
package app.pointer

import android.view.MotionEvent
import android.view.View

internal class OnTouchEventRelay(val owner: View) : (MotionEvent) -> Unit {
    override fun invoke(motionEvent: MotionEvent) {
        owner.onTouchEvent(motionEvent)
    }
}
