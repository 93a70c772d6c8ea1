/*
 * Holds one pointer's state at one moment: id, uptime, screen and local positions, press state,
 * pressure, a type code, scroll delta and earlier historical samples, with value equality from the
 * data class.
 */
package app.pointer

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerId
import java.util.ArrayList

@OptIn(ExperimentalComposeUiApi::class)
internal data class PointerInputEventData(
    val id: PointerId,
    val uptime: Long,
    val positionOnScreen: Offset,
    val position: Offset,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val issuesEnterExit: Boolean,
    val historical: ArrayList<HistoricalChange>,
    val scrollDelta: Offset
) {
    override fun toString(): String {
        // The integer type code is turned into a name for toString only; for example 2 prints as
        // Mouse and any code outside 1 to 4 prints as Unknown.
        val typeName = when (type) {
            1 -> "Touch"
            2 -> "Mouse"
            3 -> "Stylus"
            4 -> "Eraser"
            else -> "Unknown"
        }
        return "PointerInputEventData(id=$id, uptime=$uptime, positionOnScreen=$positionOnScreen, " +
            "position=$position, down=$down, pressure=$pressure, type=$typeName, " +
            "issuesEnterExit=$issuesEnterExit, historical=$historical, scrollDelta=$scrollDelta)"
    }
}
