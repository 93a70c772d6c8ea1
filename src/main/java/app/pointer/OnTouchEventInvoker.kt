/*
 * Forwards each MotionEvent to the owner view's onTouchEvent and discards its Boolean result.
 */
package app.pointer

import android.view.MotionEvent
import android.view.View

internal class OnTouchEventInvoker(val owner: View) : (MotionEvent) -> Unit {
    override fun invoke(motionEvent: MotionEvent)  {
        owner.onTouchEvent(motionEvent)
    }
}
