package frequency

/**
 * reset and setInterval change the state that shouldBlock answers from.
 */
interface CapController {

    fun shouldBlock(): Boolean
    fun reset()
    fun setInterval(interval: Int)

}
