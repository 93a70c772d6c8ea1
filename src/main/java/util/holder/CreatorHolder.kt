/*
 * Base class that keeps a creator function and a volatile cached value for subclasses to use.
 */
package util.holder

/**
 * Creator holder
 */
open class CreatorHolder<T, A : Any>(creator: (A) -> T) {
    @Volatile protected var value: T? = null
    protected var creator: ((A) -> T)? = creator
}
