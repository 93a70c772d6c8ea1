// Stand-in for Compose ui's Owner (the host of a layout tree), with the call app/state2 makes:
// runs a block once the changes being applied are done.
package ui.node

interface Owner {
    fun runWithChanges(block: () -> Unit)
}
