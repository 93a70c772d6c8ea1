package app.events

/**
 * Running total of events. refresh reloads it from storage, and reset sets it to zero.
 */
internal interface EventCounter {
    fun refresh()

    fun countFlow(): ew.a_2<Long>
    fun add(count: Int)
    fun reset()
}
