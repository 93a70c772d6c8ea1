/*
 * Callbacks for the 30, 60 and 120 minute time marks.
 */
package app.zenremex

internal interface AdSpentListener {

    fun onSpent30Mins()

    fun onSpent60Mins()

    fun onSpent120Mins()
}
