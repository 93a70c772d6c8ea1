/*
 * Closed set of cache parts, each identified by its name string.
 */
package cache

sealed interface CacheResourcePart {

    val name: String

    object CommonPart : CacheResourcePart {
        override val name: String = "common"
    }

}
