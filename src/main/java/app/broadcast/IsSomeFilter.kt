/*
 * Predicate for filtering Option values; it returns true only for Some instances.
 */
package app.broadcast

object IsSomeFilter : (Option<*>) -> Boolean {
    override fun invoke(it: Option<*>) = it is Some
}
