// Stand-in for Compose ui's PointerInputChangeEventProducer, InternalPointerEvent and PositionCalculator: turns the
// pointers of one app/pointer PointerEvent into changes against each pointer's previous data (Compose's public
// PointerInputChange constructor takes no historical changes).
package pointerinput

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import app.pointer.PointerEvent

interface PositionCalculator {
    fun screenToLocal(positionOnScreen: Offset): Offset

    fun localToScreen(localPosition: Offset): Offset
}

internal class InternalPointerEvent(val changes: Map<PointerId, PointerInputChange>, val pointerEvent: PointerEvent) {
    var suppressMovementConsumption = false
}

internal class PointerInputChangeEventProducer {
    /** The last data of each pointer that is down. */
    val previousData = HashMap<PointerId, PointerInputData>()

    @OptIn(ExperimentalComposeUiApi::class)
    fun produce(event: PointerEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
        val changes = LinkedHashMap<PointerId, PointerInputChange>()
        event.pointers.forEach {
            // A pointer with no previous data starts here, up.
            val previous = previousData[it.id]
            val type = when (it.type) {
                1 -> PointerType.Touch
                2 -> PointerType.Mouse
                3 -> PointerType.Stylus
                4 -> PointerType.Eraser
                else -> PointerType.Unknown
            }
            changes[it.id] = PointerInputChange(
                it.id, it.uptime, it.position, it.down, it.pressure,
                previous?.uptime ?: it.uptime,
                previous?.let { p -> positionCalculator.screenToLocal(p.positionOnScreen) } ?: it.position,
                previous?.down ?: false, false, type, it.scrollDelta
            )
            if (it.down) previousData[it.id] = PointerInputData(it.uptime, it.positionOnScreen, it.down) else previousData.remove(it.id)
        }
        return InternalPointerEvent(changes, event)
    }

    class PointerInputData(val uptime: Long, val positionOnScreen: Offset, val down: Boolean)
}
