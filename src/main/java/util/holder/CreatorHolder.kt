package util.holder

/**
 * Creator holder
 */
open class CreatorHolder<T, A : Any>(creator: (A) -> T) {
    @Volatile private var instance: T? = null
    private var creator: ((A) -> T)? = creator
}
