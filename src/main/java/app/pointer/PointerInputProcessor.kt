/*
 * Turns a platform pointer event into pointer changes, hit tests the layout tree to add hit paths
 * for pointers, then dispatches the changes along the tracked paths. The change producer's
 * previous data and the tracker's paths persist between calls until reset clears them. The result
 * is a bit mask: 1 when dispatch reports consumption, 2 when a moved pointer ended consumed.
 */
package app.pointer

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.node.PointerInputModifierNode
import node.HitTestResult
import node.LayoutNode
import pointerinput.HitPathTracker
import pointerinput.PointerInputChangeEventProducer
import pointerinput.PositionCalculator

@OptIn(ExperimentalComposeUiApi::class)
internal class PointerInputProcessor(val root: LayoutNode) {
    /**
     * Hit paths start at the root's outer coordinator.
     */
    private val pathTracker = HitPathTracker(root.nodes.outerCoordinator)
    private val hitPathResults = PointerInputChangeEventProducer()
    private val hitNodes = HitTestResult<PointerInputModifierNode>()

    private var processing = false

    fun process(
        pointerEvent: PointerEvent,
        positionCalculator: PositionCalculator,
        isInBounds: Boolean
    ): Int {
        // Reentrant calls are ignored.
        if (!processing) {
            // Cleared in finally, so a thrown exception does not block later calls.
            processing = true
            try {
                val hitPathResults = this.hitPathResults.produce(pointerEvent, positionCalculator)

                // With no pressed pointer every change is hit tested, otherwise only the ones that just went down.
                val set = if (hitPathResults.changes.values.any { it.pressed || it.previousPressed }) {
                    // changedToDownIgnoreConsumed keeps pointers pressed now but not before, even
                    // if already consumed.
                    hitPathResults.changes.values.filter { it.changedToDownIgnoreConsumed() }
                } else {
                    hitPathResults.changes.values
                }

                set.forEach {
                    val isTouchEvent = it.type == PointerType.Touch

                    root.hitTest(
                        it.position,
                        hitNodes,
                        isTouchEvent,
                        true
                    )

                    if (hitNodes.isNotEmpty()) {
                        pathTracker.addHitPath(it.id, hitNodes)
                        // Cleared after each addHitPath so the next pointer's hit test starts
                        // empty.
                        hitNodes.clear()
                    }
                }
                // Once all hit paths are tracked, the changes are dispatched.
                pathTracker.root.removeDetachedNodes()
                val consumed = pathTracker.dispatchChanges(hitPathResults, isInBounds)

                // True if any pointer moved and its change was consumed.
                val anyMovingConsumed =
                    if (!hitPathResults.suppressMovementConsumption) {
                        hitPathResults.changes.values.any {
                            it.position - it.previousPosition != Offset.Zero && it.isConsumed
                        }
                    } else {
                        false
                    }

                // Example: a consuming dispatch plus a moved consumed pointer gives 1 or 2 = 3;
                // neither gives 0.
                var returnValue = 0
                if (consumed) returnValue = 1
                if (anyMovingConsumed) returnValue =
                    returnValue or 2

                return returnValue
            } finally {
                processing = false
            }
        } else {
            // A nested call reports 0, as if nothing was consumed.
            return 0
        }
    }

    /**
     * Drops remembered pointer data, cancels and then removes every tracked path; skipped while
     * process is running.
     */
    fun reset() {
        if (!processing) {
            hitPathResults.previousData.clear()
            pathTracker.root.dispatchCancel()
            pathTracker.root.children.clear()
        }
    }
}
