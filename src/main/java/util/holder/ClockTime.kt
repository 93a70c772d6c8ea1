package util.holder

/**
 * The clock's time in milliseconds, for callers that read it by its getter's name.
 */
internal fun Clock.getTimeMillis(): Long = timeMillis
