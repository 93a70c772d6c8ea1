/*
 * Callback reporting readiness, or a failure described by a message string.
 */
package callbacks

interface ResultListener {

    fun onReady()

    fun onError(error: String)

}
