/*
 * Pairs the per-pointer input data list with the MotionEvent it came from.
 */
package app.pointer

import android.view.MotionEvent
import java.util.ArrayList

internal class PointerEvent(
    val pointers: ArrayList<PointerInputEventData>,
    val motionEvent: MotionEvent
)
