// Stand-in for the Compose foundation count source (internal to Compose) that state/PageCounter implements.
package state

interface CountProvider {
    val count: Int
}
