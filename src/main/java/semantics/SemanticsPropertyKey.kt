/*
 * Pairs a name with a merge function; without one, FirstNonNullPolicy is cast and used.
 */
package semantics

class SemanticsPropertyKey<T>(
    val name: String,
    val mergePolicy: (T, T) -> T,
) {

    constructor(name: String) : this(name, FirstNonNullPolicy as (T, T) -> T)

    override fun toString(): String {
        return "SemanticsPropertyKey: $name"
    }

}
