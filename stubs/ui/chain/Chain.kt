// Stand-in for Compose ui's Modifier chain (its Element marker), as app/state2 calls it.
package ui.chain

interface Chain {
    interface Element : Chain
}
