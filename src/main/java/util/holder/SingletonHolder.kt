/*
 * Creates one instance lazily from the argument given to the first getOrCreate call, using
 * double-checked locking. The argument on any later call is ignored.
 */
package util.holder

/**
 * Lazy singleton holder
 */
open class SingletonHolder<T, A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getOrCreate(arg: A): T {
        return instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                // The creator is dropped after its single use, so it and anything it captured can
                // be collected.
                creator = null
            }
        }
    }

    /**
     * Throws IllegalArgumentException if getOrCreate has not run yet.
     */
    fun requireValue(): T {
        requireNotNull(instance)
        return instance!!
    }
}
