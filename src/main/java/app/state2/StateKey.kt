package app.state2

/**
 * Key of a value provided along a node chain; [factory] creates its default value.
 */
sealed class StateKey<out T>(
    internal val factory: () -> T,
)
