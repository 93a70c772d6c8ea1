/*
 * Reads and writes a stored attempt number, separate from the in-memory AttemptCounter.
 */
package app.jaltevo

interface AttemptSettings {
    fun getAttempt(): Int
    fun setAttempt(value: Int)
}
