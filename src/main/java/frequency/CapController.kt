package frequency

/**
 * reset and setInterval change the state that shouldBlock answers from.
 */
interface CapController {

    fun shouldBlock(): Boolean
    fun reset()
    fun setInterval(interval: Int)

    /**
     * [setInterval], under the name the config applier calls.
     */
    fun setDelay(interval: Int) = setInterval(interval)
}
