/*
 * Counts attempts in memory, with a readable total and a one-step increment.
 */
package app.jaltevo

interface AttemptCounter {
    fun getCount(): Int
    fun increment()
}
