package app.pointer

import android.view.MotionEvent

/**
 * Passes every MotionEvent straight to owner.onTouchEvent and returns nothing.
 */
internal class OnTouchEventRelay(val owner: TouchHandler) : (MotionEvent) -> Unit {
    override fun invoke(motionEvent: MotionEvent) {
        owner.onTouchEvent(motionEvent)
    }
}
