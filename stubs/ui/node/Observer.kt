// Stand-in for Compose ui's ObserverModifierNode marker, as app/state2 calls it.
package ui.node

interface Observer
