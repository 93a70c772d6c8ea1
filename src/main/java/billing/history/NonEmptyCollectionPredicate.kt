/*
 * Singleton predicate reporting whether a list has at least one element.
 */
package billing.history

internal class NonEmptyCollectionPredicate private constructor() {

    companion object {
        val instance = NonEmptyCollectionPredicate()
    }

    fun compute(iterable: List<Any?>): Boolean {
        return iterable.isNotEmpty()
    }
}
