/*
 * Exposes a mode and a count as Int get/set pairs.
 */
package ads.banner3

interface StateHolder {
    fun getMode(): Int
    fun getCount(): Int
    fun setMode(key: Int)
    fun setCount(key: Int)
}
