/*
 * Declares the stored rating-prompt counters and a way to mark rating done.
 */
package app.rate

interface RateStorage {
    fun getRateViewCount(): Int
    fun getRateCount(): Int
    fun markRated()
}
