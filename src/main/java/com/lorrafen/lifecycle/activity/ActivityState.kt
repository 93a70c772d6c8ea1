package com.lorrafen.lifecycle.activity

/**
 * Activity states
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ActivityState {
    /**
     * SOURCE retention means these constraints apply only at compile time. Entering states are
     * numbered 100 to 102 and leaving states 200 to 202.
     */
    companion object {
        /**
         * [Activity] entered [Activity.onCreate] method
         */
        const val CREATED = 100

        /**
         * [Activity] entered [Activity.onStart] method
         */
        const val STARTED = 101

        /**
         * [Activity] entered [Activity.onResume] method
         */
        const val RESUMED = 102

        /**
         * [Activity] entered [Activity.onPause] method
         */
        const val PAUSED = 200

        /**
         * [Activity] entered [Activity.onStop] method
         */
        const val STOPPED = 201

        /**
         * [Activity] entered [Activity.onDestroy] method
         */
        const val DESTROYED = 202

        /**
         * BLOCKED and UNBLOCKED use a separate 300 range, outside the lifecycle callbacks.
         */
        const val BLOCKED = 300

        const val UNBLOCKED = 301
    }
}
