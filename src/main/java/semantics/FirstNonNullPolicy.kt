/*
 * Returns the first argument unless it is null, then the second.
 */
package semantics

object FirstNonNullPolicy : (Any?, Any?) -> Any? {
    override operator fun invoke(a: Any?, b: Any?): Any? {
        return when {
            a == null -> b
            else -> a
        }
    }
}
