/*
 * Routes each MotionEvent to the view holder: touch and pointer actions go to touch dispatch and
 * all others to generic-motion dispatch.
 */
package app.pointer

import android.view.MotionEvent
import interop.AndroidViewHolder
import interop.ViewFactoryHolder

internal class MotionEventDispatcher(view: ViewFactoryHolder) : (MotionEvent) -> Boolean {
    val view: AndroidViewHolder = view

    override fun invoke(motionEvent: MotionEvent): Boolean {
        // actionMasked drops the pointer index bits, so a second finger's ACTION_POINTER_DOWN
        // still matches here.
        return when (motionEvent.actionMasked) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE,
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP -> view.dispatchTouchEvent(motionEvent)
            else -> view.dispatchGenericMotionEvent(motionEvent)
        }
    }
}
