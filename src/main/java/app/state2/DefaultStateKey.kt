package app.state2

/**
 * [StateKey] whose default value comes from [defaultFactory].
 */
class DefaultStateKey<out T> constructor(defaultFactory: () -> T) : StateKey<T>(defaultFactory)
