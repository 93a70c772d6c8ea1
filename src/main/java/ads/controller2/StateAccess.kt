/*
 * Exposes a second integer state, with read access and a setter.
 */
package ads.controller2

interface StateAccess {
    val state2: Int
    fun setState2(value: Int)
}
