package events

/**
 * Marks an int that holds the ad type of a revenue event.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AdType
