/*
 * Singleton predicate reporting whether a set has at least one element.
 */
package billing.history

internal class NonEmptySetPredicate private constructor() {

    companion object {
        val instance = NonEmptySetPredicate()
    }

    fun compute(iterable: Set<Any?>): Boolean {
        return iterable.isNotEmpty()
    }
}
