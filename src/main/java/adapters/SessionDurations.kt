/*
 * Elapsed-time queries in whole seconds, measured from a start mark and from the last report.
 */
package adapters

interface SessionDurations {

    fun getSecondsSinceStart(): Long

    fun getSecondsSinceLastReport(): Long
}
