package app.zenremex

import operators.ObservableMap

/**
 * counter is raised by one for each active second by CounterIncrementer.
 */
internal interface AdTimeCounter {

    var counter: Long

    val ticks: ObservableMap<*, Long>
}
