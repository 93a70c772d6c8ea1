// Stand-in for Compose ui's NodeCoordinator (where a layout node is measured and placed), with the measured size
// that app/pointer reads, width and height packed into one Long (width in the high 32 bits).
package layout

open class NodeCoordinator {
    var size: Long = 0L
}
