package app.state2

/**
 * Holder, able to return stored value by specified key.
 */
internal interface Reader {

    /**
     * Returns the value associated with [key].
     */
    fun read(key: DefaultStateKey<*>): Any?
}
