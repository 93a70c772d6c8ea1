package app.pointer

import android.view.MotionEvent

/**
 * Forwards each MotionEvent unchanged to owner; no handled result is returned.
 */
internal class OnTouchEventInvoker(val owner: TouchHandler) : (MotionEvent) -> Unit {
    override fun invoke(motionEvent: MotionEvent)  {
        owner.onTouchEvent(motionEvent)
    }
}
