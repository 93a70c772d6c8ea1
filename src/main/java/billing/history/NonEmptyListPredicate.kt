/*
 * Singleton predicate that makes syncHistory skip empty purchase lists.
 */
package billing.history

internal class NonEmptyListPredicate private constructor() {

    companion object {
        val instance = NonEmptyListPredicate()
    }

    fun compute(list: List<Any?>): Boolean {
        return list.isNotEmpty()
    }
}
